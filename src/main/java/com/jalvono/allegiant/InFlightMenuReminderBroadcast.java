/*
 * Schedules an exact wake-up alarm and, when it fires, posts a notification about the in-flight
 * food and beverage menu. startAlarm clears any alarm for the same pending intent, sets the new
 * one and enables this receiver. onReceive hands the intent to InflightMenuIntentService, whose
 * background work calls displayLocalNotification. cancelAlarm disables the receiver, so startAlarm
 * has to re-enable it as its last step.
 */
package com.jalvono.allegiant;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.jalvono.allegiant.gcm.NotificationService;
import com.jalvono.allegiant.modules.checkin.activity.MainActivity;

public class InFlightMenuReminderBroadcast extends BroadcastReceiver {
    private void cancelAlarm(final Context context, final PendingIntent intent) {
        final AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarm != null) {
            alarm.cancel(intent);
        }
        disableBroadcastReceiver(context);
    }

    /**
     * Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and refreshes its extras.
     * The back stack comes from the parents declared for MainActivity.
     */
    public static void displayLocalNotification(final Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(context.getString(R.string.in_flight_menu_reminder_broadcast_03a5), true);

        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(MainActivity.class);
        stackBuilder.addNextIntent(intent);

        PendingIntent onClickPendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        String title = "Inflight Food and Beverage menu";
        String description = "See the menu in the Skylark app for items available for purchase on your flight.";
        NotificationService.displayNotification(context, onClickPendingIntent, title, description);
    }

    /**
     * The request code is the trigger time cast to int, which keeps only its low 32 bits, so times
     * exactly 2^32 ms apart share one pending intent.
     */
    private static PendingIntent getPendingIntent(final Context context, final long timestamp) {
        return PendingIntent.getBroadcast(
                context, (int)timestamp, new Intent(context, InFlightMenuReminderBroadcast.class), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * DONT_KILL_APP keeps the running process alive through the state change. While disabled, the
     * receiver gets no alarm broadcasts.
     */
    public void disableBroadcastReceiver(final Context context) {
        final ComponentName componentName = new ComponentName(context, getClass());
        final PackageManager packageManager = context.getPackageManager();

        packageManager.setComponentEnabledSetting(
                componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
    }

    public void enableBroadcastReceiver(final Context context) {
        final ComponentName componentName = new ComponentName(context, getClass());
        final PackageManager packageManager = context.getPackageManager();

        packageManager.setComponentEnabledSetting(
                componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
    }

    /**
     * Returns at once and leaves the notification work to the job service.
     */
    @Override
    public void onReceive(final Context context, final Intent intent) {
        InflightMenuIntentService.enqueueWork(context, intent);
    }

    public void startAlarm(final Context context, final long triggerTimestamp) {
        // cancel any alarm already set with the same pending intent before scheduling
        final PendingIntent intent = getPendingIntent(context, triggerTimestamp);
        final AlarmManager alarm = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarm == null) {
            return;
        }
        cancelAlarm(context, intent);
        // RTC_WAKEUP treats triggerTimestamp as wall-clock milliseconds and wakes the device, and
        // this variant fires on time even while the device is idle.
        alarm.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                triggerTimestamp,
                intent);

        enableBroadcastReceiver(context);
    }
}
