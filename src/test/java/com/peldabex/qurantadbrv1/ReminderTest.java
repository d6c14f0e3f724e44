/*
 * Checks the daily reminder in two parts. ReminderActivity schedules and cancels a repeating alarm
 * aimed at ReminderReceiver. The receiver then posts a notification whose tap and action reopen
 * MainActivity with extras that MainActivityTest covers.
 */
package com.peldabex.qurantadbrv1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TimePicker;

import com.peldabex.qurantadbrv1.remindme.ReminderActivity;
import com.peldabex.qurantadbrv1.remindme.ReminderReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    @Test
    public void setSchedulesTheDailyAlarmAndCancelRemovesIt() {
        ReminderActivity activity = Robolectric.buildActivity(ReminderActivity.class).setup().get();
        // Creating the activity already asks for POST_NOTIFICATIONS, before any button is pressed.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        TimePicker picker = activity.findViewById(R.id.timePicker);
        picker.setCurrentHour(5);
        picker.setCurrentMinute(30);
        activity.findViewById(R.id.setReminder).performClick();

        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        // The alarm repeats daily and its first trigger is in the future at 5:30 local time, so a
        // run after 5:30 needs the trigger moved to a later day.
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(5, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(30, at.get(Calendar.MINUTE));
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());
        // The alarm's PendingIntent is unwrapped to the intent it fires, which must target
        // ReminderReceiver.
        assertEquals(ReminderReceiver.class.getName(),
                shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
        assertEquals(activity.getString(R.string.reminder_set), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.cancelReminder).performClick();
        assertNull(shadowOf(alarmManager).getNextScheduledAlarm());
    }

    @Test
    public void notificationOpensTheReminderDialogOrTheWerd() {
        Context context = RuntimeEnvironment.getApplication();
        // The receiver is called directly with an empty intent, so it needs nothing from the
        // intent to post the notification.
        new ReminderReceiver().onReceive(context, new Intent());
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("حان موعد وردك من القرأن الكريم", shadowOf(notification).getContentText());

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // Android requires a PendingIntent to state its mutability from API 31 on.
        assertTrue(notification.contentIntent.isImmutable());
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        // The tap sends menuFragment, which makes MainActivity show the reminder dialog. The
        // action sends IsAlarm, which opens the werd at the stored page.
        assertTrue(tap.hasExtra("menuFragment"));

        Notification.Action action = notification.actions[0];
        assertEquals("اقرأ وردك", action.title.toString());
        Intent read = shadowOf(action.actionIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), read.getComponent().getClassName());
        assertTrue(read.hasExtra("IsAlarm"));
    }
}
