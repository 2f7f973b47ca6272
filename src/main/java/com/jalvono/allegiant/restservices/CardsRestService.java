/*
 * Retrofit interface that loads Timeline cards in three ways: by confirmation number and name,
 * which returns a single Timeline; by user id with an access token; or by name, departure date and
 * card number.
 */
package com.jalvono.allegiant.restservices;

import com.jalvono.allegiant.cards.models.Timeline;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CardsRestService {
    @GET("cards")
    Call<Timeline> getCards(@Query("confirmationNumber") String confirmationNumber, @Query("firstName") String firstName,
                            @Query("lastName") String lastName);

    /**
     * userId fills the {userId} path segment, while the token is sent as a query parameter.
     */
    @GET("cards/{userId}")
    Call<List<Timeline>> getCardsByUserId(@Path("userId") String userId, @Query("accessToken") String accessToken);

    @GET("cards/paymentCard")
    Call<List<Timeline>> getCardsByPaymentCard(@Query("firstName") String firstName,
                                               @Query("lastName") String lastName, @Query("departureDate") String departureDate,
                                               @Query("cardNumber") String cardNumber);
}
