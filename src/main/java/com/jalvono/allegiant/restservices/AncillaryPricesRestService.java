/*
 * Retrofit interface for a GET to ancillary-prices that returns the PriceComponent list for a
 * route and date. The three arguments are sent as query parameters with the same names, relative
 * to the base URL.
 */
package com.jalvono.allegiant.restservices;

import com.jalvono.allegiant.modules.checkin.data.Journeys.json.PriceComponent;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AncillaryPricesRestService {

    @GET("ancillary-prices")
    Call<List<PriceComponent>> getAncillaryPrices(@Query("departureAirportCode") String departureAirportCode,
                                                  @Query("arrivalAirportCode") String arrivalAirportCode,
                                                  @Query("departureDate") String departureDate);
}
