/*
 * Retrofit interface with one GET to booking-properties that returns a BookingProperties body.
 */
package com.jalvono.allegiant.restservices;

import com.jalvono.allegiant.restservices.model.BookingProperties;

import retrofit2.Call;

import retrofit2.http.GET;

public interface BookingPropertiesRestService {
    @GET("booking-properties")
    Call<BookingProperties> getBookingProperties();
}
