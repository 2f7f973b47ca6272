/*
 * Retrofit interface for managing a user's saved travelers: list them by primary user id, add or
 * update one sent as the JSON body, and delete one by user id and traveler id. Every call sends
 * the access token as a query parameter, and the user id is a long placed in the path where one
 * appears.
 */
package com.jalvono.allegiant.restservices;

import com.jalvono.allegiant.restservices.model.SavedTraveler;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SavedTravelersRestService {

    @GET("saved-travelers/users/{userId}")
    Call<List<SavedTraveler>> getSavedTravelerByPrimaryUserId(@Path("userId") long primaryUserId, @Query("accessToken") String accessToken);

    @POST("saved-travelers/")
    Call<Void> addSavedTraveler(@Query("accessToken") String accessToken, @Body SavedTraveler newTraveler);

    @PUT("saved-travelers/")
    Call<Void> updateSavedTraveler(@Query("accessToken") String accessToken, @Body SavedTraveler traveler);

    @DELETE("saved-travelers/users/{userId}/travelers/{travelerId}")
    Call<Void> deleteSavedTravelerById(@Path("userId") long primaryUserId, @Path("travelerId") String travelerId, @Query("accessToken") String accessToken);

}
