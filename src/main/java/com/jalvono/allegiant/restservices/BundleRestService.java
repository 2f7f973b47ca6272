/*
 * Retrofit interface that GETs bundles for an origin, destination and travel date, each sent as a
 * query parameter, and returns a BundleResponse.
 */
package com.jalvono.allegiant.restservices;

import com.jalvono.allegiant.restservices.model.BundleResponse;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BundleRestService {

    @GET("bundles")
    Call<BundleResponse> getBundle(@Query("origin") String origin,
                                   @Query("destination") String destination,
                                   @Query("travelDate") String travelDate);
}
