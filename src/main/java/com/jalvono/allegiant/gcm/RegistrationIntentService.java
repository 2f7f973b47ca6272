/*
 * Runs queued intents on a worker thread, each carrying a push token, a flight list or both, and
 * keeps the last token in default shared preferences under "tokenValue". Depending on how the
 * incoming token compares with the stored one and whether flights are present, it either asks the
 * server to replace the old token or subscribes the flights under a token, then stores the new
 * token. onCreate injects the Retrofit instance and the two build flags before any intent is
 * handled. Both server calls are enqueued asynchronously, so their results arrive in callbacks
 * after onHandleIntent has returned.
 */
package com.jalvono.allegiant.gcm;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.jalvono.allegiant.AllegiantApplication;
import com.jalvono.allegiant.restservices.RestCallsUtils;
import com.jalvono.allegiant.restservices.SubscribeForGcmRestService;
import com.jalvono.allegiant.restservices.model.ServerException;
import com.jalvono.allegiant.util.CrashLoggingHelper;
import com.jalvono.allegiant.util.RestErrorLoggingHelper;
import com.jalvono.allegiant.util.SafeLogger;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Sends the push notification token and the flight subscriptions to the server.
 */

public class RegistrationIntentService extends IntentService {

	/**
	 * Serves both as the log tag and, through the constructor, as the name of the worker thread.
	 */
	private static final String TAG = "RegIntentService";

	/**
	 * Set only by injection in onCreate, so no REST call may start before that.
	 */
	Retrofit retrofit;
    /**
     * Together with isStgBuild, decides whether result toasts are shown: any non-production build,
     * or a staging build.
     */
    boolean isProduction;
    boolean isStgBuild;

	@SuppressWarnings("deprecation")
	public RegistrationIntentService() {
		super(TAG);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		AllegiantApplication.component().inject(RegistrationIntentService.this);
		// From API 26 the service runs in the foreground with notification id 1; if
		// notificationForService returns null it stays a background service.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			Log.d("FCM", "starting background services for android o");
			// run as a foreground service with a notification
			NotificationCompat.Builder params = NotificationService.notificationForService(this);
			if(params!=null){
				startForeground(1, params.build());
			}

		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
			Log.d("FCM", "stopping background services for android o");
			// Passing true also removes the notification posted in onCreate.
			stopForeground(true);
		}
	}

	@Override
	public void onHandleIntent(Intent intent) {

		// The stored value is the token that incoming tokens are compared with.
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);

		try {
			synchronized (this) {
			    String newToken = intent.getStringExtra("tokenValue");
				SafeLogger.d(TAG, "GCM Registration Token: " + newToken);

                // Null when the intent has no "flights" extra, and that null is what selects the
                // token-only path below.
                ArrayList flights = intent.getParcelableArrayListExtra("flights");
                String oldToken = sharedPreferences.getString("tokenValue", null);

                // A token-only refresh runs only when both tokens are known, they differ and no
                // flights were sent. With flights, the subscription carries the token from this
                // intent, or the stored one when the intent has none.
                if (newToken != null && oldToken != null && !newToken.equals(oldToken) && flights == null) {//just refresh token
                    refreshTokenInServer(oldToken, newToken);
                } else if (flights != null) {
                    // Example: flights present, no token extra and a stored token "A", so the
                    // subscription is sent with "A". If both tokens are null, the data carries a
                    // null token.
                    sendRegistrationToServer(new GCMRegistrationData(newToken != null ? newToken : oldToken, flights));
                }

				// save token now
				if (newToken != null) {
					// Saved once the request has been enqueued, whatever the server later answers,
					// so the next intent compares against this value.
					sharedPreferences.edit().putString("tokenValue", newToken).apply();
				}
			}
		} catch (Exception e) {
			// Any exception in the block is logged and swallowed, and the intent is dropped.
			CrashLoggingHelper.logHandledException(e);
			SafeLogger.d(TAG, "Failed to complete token refresh", e);
		}
	}


	private void refreshTokenInServer(String oldToken, String newToken){
		// The caller already ruled out null, so this only catches an empty stored token, which
		// means nothing was registered and no request is sent.
		if (TextUtils.isEmpty(oldToken)) {
			Log.d(TAG, "Token was not saved to server. No need to refresh it.");
		} else {
			SafeLogger.d(TAG, "Update token in server.");
			// A new service proxy is created on each call; the answer is handled asynchronously by
			// RefreshTokenCallback.
			retrofit.create(SubscribeForGcmRestService.class).refreshToken(new UpdateTokenRequest(oldToken, newToken)).enqueue(new RefreshTokenCallback());
		}
	}

	/**
	 * Subscribes the token to push notifications for the given flights on the server.
	 *
	 * @param data The token and the flights to subscribe.
	 */
	private void sendRegistrationToServer(GCMRegistrationData data) {
		SafeLogger.d(TAG, "Registering for PN in server.");
		retrofit.create(SubscribeForGcmRestService.class).subscribeForFlight(data).enqueue(new Callback<Void>() {
			@Override
			public void onResponse(Call<Void> call, Response<Void> response) {
			    // Checks the HTTP status of the raw OkHttp response, so any 2xx code counts as
			    // success.
			    if (response.raw().isSuccessful()) {
                    SafeLogger.v(TAG, "Successfully registered for GCM");
                    // Example: isProduction true and isStgBuild false gives no toast; any other
                    // combination shows one.
                    if (!isProduction || isStgBuild) {
                        Toast.makeText(getApplicationContext(), "Success in subscribing to mobile PNs", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // The server error is parsed from the response body and logged together with
                    // the request that caused it.
                    ServerException exception = RestCallsUtils.getServerException(response);
                    RestErrorLoggingHelper.logErrorsFromServer(call.request(), exception);
                    if (!isProduction || isStgBuild) {
                        Toast.makeText(getApplicationContext(), "Failure in subscribing to mobile PNs", Toast.LENGTH_LONG).show();
                    }
                }
			}

			@Override
			public void onFailure(Call<Void> call, Throwable t) {
				// Called when no HTTP response was received, such as a network failure, so only
				// the throwable's message is logged.
				RestErrorLoggingHelper.logClientError(call.request(), t.getMessage());
                if (!isProduction || isStgBuild) {
                    Toast.makeText(getApplicationContext(), "Failure in subscribing to mobile PNs", Toast.LENGTH_LONG).show();
                }
			}
		});
	}
}
