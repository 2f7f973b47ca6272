/*
 * Retrofit interface with one GET to configurations that returns a ConfigurationData body.
 */
package com.jalvono.allegiant.restservices;

import com.jalvono.allegiant.restservices.model.ConfigurationData;

import retrofit2.Call;

import retrofit2.http.GET;

public interface ConfigurationsRestService {

    @GET("configurations")
    Call<ConfigurationData> getConfiguration();
}
