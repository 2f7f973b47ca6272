package com.jalvono.allegiant.gcm;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jalvono.allegiant.R;

/**
 * BroadcastReceiver for the rental car reminder. Once the broadcast is received, shows a
 * notification that opens the link to book a rental car.
 */
public class RentalCarReminderService extends BroadcastReceiver {

	/**
	 * Stored on every receive and only used during that same onReceive call.
	 */
	private Context context;

	@Override
	public void onReceive(final Context context, Intent intent) {
		this.context = context;
		final Bundle bundle = intent.getExtras();
		// Return if there are no extras
		if (bundle == null) {
			return;
		}

		// A missing LINK or ARRIVAL_AIRPORT_NAME extra is passed on as null.
		prepareNotification(bundle.getString("LINK"), bundle.getString("ARRIVAL_AIRPORT_NAME"));
	}

	private void prepareNotification(String deeplinkUrl, String arrivalAirport) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(deeplinkUrl));
		intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// Request code 0 is shared by every reminder. Reminders with the same link reuse one
		// PendingIntent and get their contents updated. FLAG_IMMUTABLE is required for apps
		// targeting Android 12 and above.
		PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
		String messageBody = context.getString(R.string.rental_car_reminder_message_body, arrivalAirport);
		String messageTitle = context.getString(R.string.rental_car_reminder_message_title);

		NotificationService.displayNotification(context, pendingIntent, messageTitle, messageBody);
	}
}
