package com.jalvono.allegiant.restservices;

import com.jalvono.allegiant.restservices.model.SavedTraveler;

import java.util.List;

import retrofit2.Call;

import http.Body;
import http.DELETE;
import http.GET;
import http.POST;
import http.PUT;
import http.Path;
import http.Query;

public interface SavedTravelersRestService {

    /**
     * The user id is numeric in the path, and the access token goes as a query parameter.
     */
    @GET("saved-travelers/users/{userId}")
    Call<List<SavedTraveler>> getSavedTravelerByPrimaryUserId(@Path("userId") long primaryUserId, @Query("accessToken") String accessToken);

    /**
     * The access token goes in the query and the traveler is the JSON body.
     */
    @POST("saved-travelers/")
    Call<Void> addSavedTraveler(@Query("accessToken") String accessToken, @Body SavedTraveler newTraveler);

    @PUT("saved-travelers/")
    Call<Void> updateSavedTraveler(@Query("accessToken") String accessToken, @Body SavedTraveler traveler);

    /**
     * Both ids go in the path and the access token in the query.
     */
    @DELETE("saved-travelers/users/{userId}/travelers/{travelerId}")
    Call<Void> deleteSavedTravelerById(@Path("userId") long primaryUserId, @Path("travelerId") String travelerId, @Query("accessToken") String accessToken);

}
