package com.jalvono.allegiant.restservices;

import com.jalvono.allegiant.cards.models.Traveler;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Interface representing a contract for a traveler update REST service.
 */
public interface TravelerUpdateRestService {

	/**
	 * Updates the travelers of the given order.
	 *
	 * @param orderId     the order id
	 * @param travelers the travelers data to update
	 * @return the response
	 */
	@PUT("order/{orderId}/travelers")
	Call<Void> updateTravelersKtn(@Path("orderId") long orderId,
	                          @Body List<Traveler> travelers);


}
