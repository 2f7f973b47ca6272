/*
 * Retrofit interface for loading a flight's seat map and soft-selecting a seat. getSeats places
 * the flight number, departure date and traveler count into the path around fixed segments, and
 * sends paxAge and ssrList as query parameters, with ssrList repeated once for each element.
 * softSelectSeat PUTs a SoftSeatSelection and receives one back.
 */
package com.jalvono.allegiant.restservices;

import com.jalvono.allegiant.modules.upsell.models.Seat;
import com.jalvono.allegiant.restservices.model.SoftSeatSelection;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SeatRestService {

    @GET("seats/{flightNumber}/G4/DEPARTING/{departureDate}/{numberOfTravelers}/map")
    Call<List<Seat>> getSeats(@Path("flightNumber") String flightNumber,
                              @Path("departureDate") String departureDate,
                              @Path("numberOfTravelers") int numberOfTravelers,
                              @Query("paxAge") String paxAge,
                              @Query("ssrList") List<String> ssrList);

    @PUT("seats/select")
    Call<SoftSeatSelection> softSelectSeat(@Body SoftSeatSelection seatSelection);
}
