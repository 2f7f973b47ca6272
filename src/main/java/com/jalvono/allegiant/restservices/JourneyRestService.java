/*
 * Retrofit interface for check-in and flight status calls: it fetches flight details for a
 * journey, completes a lite check-in, generates boarding passes for a traveler list, and looks up
 * flight status by airport pair or by flight number. Retrofit fills each path placeholder by its
 * @Path name, not by argument order.
 */
package com.jalvono.allegiant.restservices;

import com.jalvono.allegiant.modules.checkin.data.Journeys.json.BoardingPassResponse;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.FlightDetailsJson;
import com.jalvono.allegiant.modules.checkin.data.Journeys.json.TravelerList;
import com.jalvono.allegiant.modules.flightstatus.dto.FlightStatusResultG4;
import com.jalvono.allegiant.restservices.model.CompleteCheckInLiteResponse;
import com.jalvono.allegiant.restservices.model.CompleteCheckinLiteRequest;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface JourneyRestService {
    @GET("journey/checkin")
    Call<FlightDetailsJson> getFlightDetails(@Query("journeyId") String journeyId, @Query("confirmationNumber") String confirmationNumber);

    /**
     * PUT with the journey id in the path and the request object serialized as the body.
     */
    @PUT("journey/{journeyId}/completeCheckinLite")
    Call<CompleteCheckInLiteResponse> completeCheckinLite(@Path("journeyId") String journeyId, @Body CompleteCheckinLiteRequest request);

    @PUT("journey/{journeyId}/generateBoardingPassWithIATACode")
    Call<BoardingPassResponse> getBoardingPasses(@Path("journeyId") String journeyId, @Body TravelerList travelers);

    /**
     * date is the first argument but the last path segment; because values are placed by name, a
     * call with (date, departure, arrival) builds departure/arrival/date.
     */
    @GET("g4search/api/flightstatus/{departureAirportCode}/{arrivalAirportCode}/{date}")
    Call<List<FlightStatusResultG4>> getFlightStatusByAirport(@Path("date") String date,
                                                              @Path("departureAirportCode") String departureAirportCode,
                                                              @Path("arrivalAirportCode") String arrivalAirportCode);

    @GET("g4search/api/flightstatus/{flightNumber}/{date}")
    Call<FlightStatusResultG4> getFlightStatusByFlightNumber(@Path("date") String date,
                                                             @Path("flightNumber") String flightNumber);
}
