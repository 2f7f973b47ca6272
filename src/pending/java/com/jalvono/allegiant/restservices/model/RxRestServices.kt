package com.jalvono.allegiant.restservices.model

import app.connection.ResponseBody
import com.jalvono.allegiant.modules.deals.model.BookFlightDetails
import E9.f_2
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * routes uses a path relative to the Retrofit base URL. Retrofit uses the absolute URLs of the
 * other two calls as given and ignores the base URL for them.
 */
interface RxRestServices {

    @GET("lookup/routes")
    fun  routes(): f_2<List<Route?>?>?

    @POST("https://m.qa1.travel.example/g4search/api/booking/search")
    fun  bookFlight(@Body bookFlightDetails: BookFlightDetails?): f_2<Response<ResponseBody?>?>?

    @GET("https://m.qa1.travel.example/g4search/api/flight/calendar/{origin}/{destination}")
    fun getFlightSchedule(@Path("origin") origin: String?, @Path("destination") destination: String?): f_2<ResponseBody?>?
}
