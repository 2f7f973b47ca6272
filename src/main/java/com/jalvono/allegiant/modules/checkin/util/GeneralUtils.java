package com.jalvono.allegiant.modules.checkin.util;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.jalvono.allegiant.CheckinReminderService;
import com.jalvono.allegiant.InFlightMenuReminderBroadcast;
import com.jalvono.allegiant.cards.models.Flight;
import com.jalvono.allegiant.modules.checkin.fragment.DialogArgumentClickListener;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * Helpers shared by the launcher, timeline and card storage: HTTP status checks, unit conversion,
 * the forced update dialog and the local reminders scheduled for a stored flight.
 */
public final class GeneralUtils {

    private GeneralUtils() {
    }

    /**
     * True for a 2xx HTTP status code.
     */
    public static boolean isSuccessful(int responseCode) {
        return responseCode >= 200 && responseCode < 300;
    }

    public static float dpToPx(Context context, float dp) {
        return dp * context.getResources().getDisplayMetrics().density;
    }

    /**
     * Shows a dialog that cannot be dismissed; its only button opens the update page at updateUrl.
     */
    public static void forceAppUpdate(Activity activity, String updateUrl) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setMessage("A new version of the app is available. Please update to continue.")
                .setCancelable(false)
                .setPositiveButton("Update", new DialogArgumentClickListener(1, activity, updateUrl))
                .show();
    }

    /**
     * The forced update dialog's button: opens the update page and closes the activity.
     */
    public static void onForceUpdateClick(Activity activity, String updateUrl, DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl)));
        activity.finish();
    }

    /**
     * Sets an alarm at the start of the flight's check-in window that runs CheckinReminderService.
     * Nothing is set for a flight without a window or whose window has already opened.
     */
    public static void startSchedulerForCheckin(Context context, Flight flight) {
        if (flight == null || flight.getCheckInWindow() == null || flight.getCheckInWindow().getStartDate() == null) {
            return;
        }
        long triggerTime = DateTime.parse(flight.getCheckInWindow().getStartDate()).getMillis();
        if (triggerTime <= DateTime.now(DateTimeZone.UTC).getMillis()) {
            return;
        }
        Intent intent = new Intent(context, CheckinReminderService.class);
        PendingIntent pendingIntent = PendingIntent.getService(context, CheckinReminderService.REQUEST_CODE, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        if (alarmManager != null) {
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent);
        }
    }

    /**
     * Sets the in-flight menu reminder one hour before the flight's scheduled departure, unless
     * that time has already passed.
     */
    public static void startSchedulerForLocalNotificationOneHourPriorToDeparture(Context context, Flight flight) {
        if (flight == null || flight.getDepartureScheduledUTC() == null) {
            return;
        }
        long triggerTime = DateTime.parse(flight.getDepartureScheduledUTC()).minusHours(1).getMillis();
        if (triggerTime <= DateTime.now(DateTimeZone.UTC).getMillis()) {
            return;
        }
        new InFlightMenuReminderBroadcast().startAlarm(context, triggerTime);
    }
}
