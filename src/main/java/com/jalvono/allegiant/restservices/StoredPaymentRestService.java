/*
 * Declares Retrofit endpoints for listing, reading, adding, updating and deleting a user's stored
 * payment entries, and for reading stored-payment properties. Each method only builds a Call;
 * nothing is sent until the caller executes or enqueues it. Placeholders in braces are filled from
 * the @Path arguments. Every method except getStoredPaymentProperties also sends an accessToken
 * query parameter.
 */
package com.jalvono.allegiant.restservices;

import com.jalvono.allegiant.restservices.model.storedpayment.StoredPayment;
import com.jalvono.allegiant.restservices.model.storedpayment.StoredPaymentProperties;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface StoredPaymentRestService {

	@POST("storedpayment/")
	public Call<Void> addStoredPayments(@Query("accessToken") String accessToken, @Body StoredPayment storedPayment);

	@DELETE("storedpayment/user/{userId}/paymentcards/{storedPaymentId}")
	public Call<Void> deleteStoredPaymentsByUserId(@Path("userId") long userId, @Path("storedPaymentId") String storedPaymentId,
												 @Query("accessToken") String accessToken);

	@GET("storedpayment/properties")
	public Call<StoredPaymentProperties> getStoredPaymentProperties();

	@GET("storedpayment/user/{userId}")
	public Call<List<StoredPayment>> getStoredPaymentsByUserId(@Path("userId") long userId, @Query("accessToken") String accessToken);

	/**
	 * Unlike the list and delete paths, this path has no user/ segment and takes userId as a
	 * String, so the two forms build different URLs.
	 */
	@GET("storedpayment/{userId}/paymentcards/{storedPaymentId}")
	public Call<StoredPayment> getStoredPaymentsByUserIdAndStoredPaymentsId(@Path("userId") String userId, @Path("storedPaymentId") String storedPaymentId,
																		  @Query("accessToken") String accessToken);

	@PUT("storedpayment")
	public Call<Void> updateStoredPayments(@Query("accessToken") String accessToken, @Body StoredPayment storedPayment);
}
