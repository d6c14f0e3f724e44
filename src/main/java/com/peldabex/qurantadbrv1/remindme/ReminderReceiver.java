/*
 * Handles the alarm broadcast by posting one notification. Its tap and its action button both open
 * MainActivity, each with a different boolean extra. Both come from mainIntent and differ only in
 * request code and extra name. The distinct request codes 0 and 1 keep the two PendingIntents
 * apart, since extras alone do not make them distinct. The fixed notification id means a new
 * reminder replaces one that is still shown.
 */
package com.peldabex.qurantadbrv1.remindme;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.peldabex.qurantadbrv1.MainActivity;
import com.peldabex.qurantadbrv1.R;

/**
 * Fired by the daily alarm: posts the reading reminder. A tap opens the home screen with the
 * reminder dialog ("menuFragment"); its action opens the werd at the stored page ("IsAlarm").
 */
public class ReminderReceiver extends BroadcastReceiver {

    static final String CHANNEL_ID = "reminder";
    static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Channels exist only from API 26. Creating a channel that already exists leaves the
        // user's settings alone, so doing it on every alarm is harmless.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.reminder_channel), NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon2)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.reminder_text))
                .setAutoCancel(true)
                .setContentIntent(mainIntent(context, 0, "menuFragment"))
                .addAction(R.drawable.icon2, context.getString(R.string.reminder_action),
                        mainIntent(context, 1, "IsAlarm"));
        manager.notify(NOTIFICATION_ID, builder.build());
    }

    private static PendingIntent mainIntent(Context context, int requestCode, String extra) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(extra, true);
        // NEW_TASK is needed to start an activity from a receiver's context. CLEAR_TOP brings an
        // existing MainActivity forward and drops the activities above it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return PendingIntent.getActivity(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
