/*
 * Schedules or cancels a daily broadcast to ReminderReceiver at the time chosen in a TimePicker.
 * Both buttons build the same PendingIntent (request code 0 and the same explicit intent). Because
 * of that, cancel removes whatever set scheduled, and setting again replaces the earlier alarm
 * instead of adding a second one. On Android 13 and later the screen asks for the notification
 * permission when it opens, since the receiver's notification needs it.
 */
package com.peldabex.qurantadbrv1.remindme;

import android.Manifest;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.peldabex.qurantadbrv1.R;

import java.util.Calendar;

/**
 * Sets and cancels the daily reading reminder; ReminderReceiver posts its notification.
 */
public class ReminderActivity extends AppCompatActivity {

    private TimePicker timePicker;
    private AlarmManager alarmManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reminder);
        timePicker = findViewById(R.id.timePicker);
        alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);

        // POST_NOTIFICATIONS is a runtime permission only from API 33, so nothing is asked below
        // that. A refusal does not stop alarms from being set.
        if (Build.VERSION.SDK_INT >= 33 && ContextCompat.checkSelfPermission(this,
                Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.POST_NOTIFICATIONS}, 1);
        }

        findViewById(R.id.setReminder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from the current date and replaces hour and minute, with seconds and
                // millis zeroed so the first alarm lands on the minute.
                Calendar calendar = Calendar.getInstance();
                calendar.set(Calendar.HOUR_OF_DAY, timePicker.getCurrentHour());
                calendar.set(Calendar.MINUTE, timePicker.getCurrentMinute());
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                // A time already past today starts tomorrow.
                if (calendar.getTimeInMillis() <= System.currentTimeMillis()) {
                    // Worked example: choosing 07:00 at 09:30 schedules 07:00 tomorrow. Choosing
                    // 09:30 at exactly 09:30 also moves a day, because the test uses <=.
                    calendar.add(Calendar.DAY_OF_MONTH, 1);
                }
                // Inexact repeating lets the system shift delivery to batch alarms, so the
                // reminder can arrive somewhat after the chosen time. RTC_WAKEUP wakes the device
                // for it.
                alarmManager.setInexactRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(),
                        AlarmManager.INTERVAL_DAY, reminderIntent());
                Toast.makeText(ReminderActivity.this, R.string.reminder_set, Toast.LENGTH_LONG).show();
            }
        });

        findViewById(R.id.cancelReminder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alarmManager.cancel(reminderIntent());
                Toast.makeText(ReminderActivity.this, R.string.reminder_cancelled, Toast.LENGTH_LONG).show();
            }
        });
    }

    private PendingIntent reminderIntent() {
        Intent intent = new Intent(this, ReminderReceiver.class);
        // Targets from Android 12 on must declare mutability, hence FLAG_IMMUTABLE.
        // FLAG_UPDATE_CURRENT reuses an existing PendingIntent with the same request code and
        // intent.
        return PendingIntent.getBroadcast(this, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }
}
