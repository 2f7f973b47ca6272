package com.jalvono.allegiant.gcm;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.jalvono.allegiant.util.SafeLogger;

import java.util.Map;

/**
 * A service that extends FirebaseMessagingService to handle any messages.
 * <p>
 * Supported notification messages are forwarded to {@link SecondGCMReceiver}.
 */
public class MyGcmListenerService extends FirebaseMessagingService {

	private static final String TAG = "MyGcmListenerService";
	public static final String PUSH_NOTIFICATION_ACTION = "com.jalvono.allegiant.GOT_PUSH";

	/**
	 * Called when message is received.
	 *
	 * @param message remote message containing body and meta-data.
	 */
	@Override
	public void onMessageReceived(RemoteMessage message) {
		// The sender's own data fields; reserved google./gcm. keys and the routing keys are not part of it.
		Map<String, String> mapData = message.getData();

		// "from" is not part of the data map.
		String from = message.getFrom();

		Log.d(TAG, "From: " + from);

		Bundle data = new Bundle();

		// Rebuilt as a Bundle because it travels as the "flight_notification" extra that
		// DialogActivity reads.
		for (Map.Entry<String, String> entry : mapData.entrySet()) {
			data.putString(entry.getKey(), entry.getValue());
		}

		sendNotification(data);
	}

	/**
	 * Forwards the received message data as an ordered broadcast to
	 * {@link SecondGCMReceiver}.
	 *
	 * @param data message data received.
	 */
	private void sendNotification(Bundle data) {

		//Check type && only forward if type is SEAT_CHANGE_NOTIFICATION, FLIGHTNOTIFICATION or SURVEY_NOTIFICATION
		boolean proceed = false;
		// Only these three types are forwarded. Any other or missing type is dropped without
		// notice.
		String type = data.getString("type");
		if ("SEAT_CHANGE_NOTIFICATION".equals(type)) {
			proceed = true;
		} else if ("FLIGHTNOTIFICATION".equals(type)) {
			proceed = true;
		}
		else if ("SURVEY_NOTIFICATION".equals(type)) {
			proceed = true;
		}

		if (proceed) {

			Intent i = new Intent(this, SecondGCMReceiver.class);
			i.putExtra("flight_notification", data);
			i.setAction(PUSH_NOTIFICATION_ACTION);
			// Ordered, so receivers run one at a time by priority. The null permission means no
			// receiver permission is required.
			sendOrderedBroadcast(i, null);


		}
	}

	@Override
	public void onNewToken(String token) {
		SafeLogger.i(TAG, "FCM onNewToken got called.");
		Intent intent = new Intent(this, RegistrationIntentService.class);
		intent.putExtra("tokenValue", token);
		// From Android O a background app cannot use startService, so the service is started as a
		// foreground service.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			startForegroundService(intent);
		} else {
			startService(intent);
		}
	}
}
