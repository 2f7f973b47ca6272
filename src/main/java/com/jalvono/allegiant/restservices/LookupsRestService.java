/*
 * Retrofit interface for reference lists: all countries, all routes, and the states of one
 * country, whose code fills the path segment before state.
 */
package com.jalvono.allegiant.restservices;

import com.jalvono.allegiant.restservices.model.Country;
import com.jalvono.allegiant.restservices.model.Route;
import com.jalvono.allegiant.restservices.model.State;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface LookupsRestService {
    @GET("lookup/country")
    Call<List<Country>> getCountries();

    @GET("lookup/routes")
    Call<List<Route>> getRoutes();

    @GET("lookup/country/{countryCode}/state")
    Call<List<State>> getStates(@Path("countryCode") String countryCode);
}
