/*
 * Retrofit interface with one GET to payment-types that returns a list of PaymentType.
 */
package com.jalvono.allegiant.restservices;

import com.jalvono.allegiant.cards.models.PaymentType;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.GET;

public interface PaymentTypesRestService {

    @GET("payment-types")
    Call<List<PaymentType>> getPaymentTypes();
}
