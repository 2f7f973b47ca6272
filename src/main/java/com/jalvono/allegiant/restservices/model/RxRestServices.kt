/*
 * Declares Retrofit endpoints that return RxJava Observables for the route list, a booking search
 * and a flight calendar.
 */
package com.jalvono.allegiant.restservices.model

import okhttp3.ResponseBody
import com.jalvono.allegiant.modules.deals.model.BookFlightDetails
import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface RxRestServices {

    /**
     * This path is relative and resolves against the Retrofit base URL, whereas the two absolute
     * URLs below are used as written, ignoring it.
     */
    @GET("lookup/routes")
    fun  routes(): Observable<List<Route?>?>?

    @POST("https://m.qa1.travel.example/g4search/api/booking/search")
    fun  bookFlight(@Body bookFlightDetails: BookFlightDetails?): Observable<Response<ResponseBody?>?>?

    @GET("https://m.qa1.travel.example/g4search/api/flight/calendar/{origin}/{destination}")
    fun getFlightSchedule(@Path("origin") origin: String?, @Path("destination") destination: String?): Observable<ResponseBody?>?
}
