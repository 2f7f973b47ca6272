/*
 * Retrofit interface for order changes: a PUT to orders/modifyV4 that returns a
 * FlightChangeResponseParent, and a PUT that sends a list of UpdateSSR items and expects no
 * response body.
 */
package com.jalvono.allegiant.restservices;

import com.jalvono.allegiant.restservices.model.FlightChangeResponseParent;
import com.jalvono.allegiant.restservices.model.ModifyOrderRequest;
import com.jalvono.allegiant.restservices.model.UpdateSSR;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.PUT;

public interface OrderRestService {
    @PUT("orders/modifyV4")
    Call<FlightChangeResponseParent> modifyOrder(@Body ModifyOrderRequest request);

    @PUT("orders/updateSSR")
    Call<Void> updateSSr(@Body List<UpdateSSR> updateSSRRequest);
}
