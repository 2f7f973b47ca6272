/*
 * Runs the reminder work off the main thread. It posts the menu notification, marks the badge
 * visible on the application object, and then sends a local in-process broadcast so open screens
 * can show the badge.
 */
package com.jalvono.allegiant;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class InflightMenuIntentService extends JobIntentService {
    public static void enqueueWork(Context context, Intent intent) {
        // The job id must stay the same for every enqueue to this service.
        JobIntentService.enqueueWork(context, InflightMenuIntentService.class, 1221, intent);
    }

    @Override
    public void onHandleWork(Intent intent) {
        InFlightMenuReminderBroadcast.displayLocalNotification(this);

        // Show inflight menu badge
        ((AllegiantApplication)getApplication()).setInFlightMenuBadgeVisible(true);
        Intent localBroadcastIntent = new Intent("inFlightMenuBadge");
        localBroadcastIntent.putExtra("showBadge", true);
        LocalBroadcastManager.getInstance(this).sendBroadcast(localBroadcastIntent);
    }
}
