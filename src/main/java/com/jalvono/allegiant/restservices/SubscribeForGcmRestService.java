package com.jalvono.allegiant.restservices;

import com.jalvono.allegiant.gcm.GCMRegistrationData;
import com.jalvono.allegiant.gcm.UpdateTokenRequest;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;

/**
 * Interface representing a contract for the notification subscription REST service.
 */
public interface SubscribeForGcmRestService {

	/**
	 * Subscribes to notifications for a flight.
	 *
	 * @param gcmRegistrationData the registration data
	 * @return the response
	 */
	@POST("notifications/subscribe")
	Call<Void> subscribeForFlight(@Body GCMRegistrationData gcmRegistrationData);

	/**
	 * Sends the same body type as subscribe, but as a PUT.
	 */
	@PUT("notifications/unsubscribe")
	Call<Void> unSubscribeForFlight(@Body GCMRegistrationData gcmRegistrationData);

	/**
	 * Sends an UpdateTokenRequest rather than the registration data.
	 */
	@PUT("notifications/updateSubscriber")
	Call<Void> refreshToken(@Body UpdateTokenRequest tokenRefreshData);
}
