/*
 * Builds and posts notifications on the app's default channel, both for general messages and for
 * the subscription service. Both public methods share one builder with sound, all defaults,
 * big-text style and auto-cancel. They get the NotificationManager through a helper that also
 * creates the channel on Android O and later before anything is posted. Both post with the same
 * notification ID, so each new post replaces whichever one is showing. notificationForService also
 * returns its builder to the caller.
 */
package com.jalvono.allegiant.gcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.jalvono.allegiant.R;

public class NotificationService {

    public static void displayNotification(Context context, PendingIntent notificationIntent, String title, String text) {

        // Maximum priority asks systems older than O to show the notification prominently; on O
        // and later the channel's importance decides instead.
        NotificationCompat.Builder defaultNotificationBuilder = defaultNotificationBuilder(context, title, text, NotificationCompat.PRIORITY_MAX);
        defaultNotificationBuilder.setContentIntent(notificationIntent);
        NotificationManager notificationManager = getNotificationManager(context);
        if (notificationManager == null) {
            return;
        }
        notificationManager.notify(1, defaultNotificationBuilder.build());
    }

    @NonNull
    private static NotificationCompat.Builder defaultNotificationBuilder(Context context, String title, String text, int notificationPriority) {
        String notificationChannelId = context.getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, notificationChannelId)
                .setContentTitle(title)
                .setContentText(text)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(text))
                .setSmallIcon(R.drawable.ic_allegiant)
                .setAutoCancel(true);

        // Sound and defaults are set after the other builder setters; all defaults also show lights.
        mBuilder.setSound(defaultSoundUri);

        mBuilder.setDefaults(NotificationCompat.DEFAULT_ALL);
        mBuilder.setPriority(notificationPriority);
        return mBuilder;
    }

    private static NotificationManager getNotificationManager(Context context) {
        String notificationChannelId = context.getString(R.string.default_notification_channel_id);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an ID that already exists does not add a second channel, so
            // this runs on every call without duplicating it.
            NotificationChannel notificationChannel = new NotificationChannel(notificationChannelId, context.getString(R.string.notification_channel_title), NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(notificationChannel);
        }
        return notificationManager;
    }

    @Nullable
    public static NotificationCompat.Builder notificationForService(Context context) {
        // A null content text leaves only the title showing, and low priority keeps the
        // notification unobtrusive on systems older than O.
        NotificationCompat.Builder notificationBuilder = defaultNotificationBuilder(context, "Subscribing for notifications", null, NotificationCompat.PRIORITY_LOW);
        notificationBuilder.setCategory("service");

        NotificationManager notificationManager = getNotificationManager(context);
        if (notificationManager == null) {
            return null;
        }
        notificationManager.notify(1, notificationBuilder.build());

        // A null result means no NotificationManager was available and nothing was posted.
        return notificationBuilder;
    }
}
