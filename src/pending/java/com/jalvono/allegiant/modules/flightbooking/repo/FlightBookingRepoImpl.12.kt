package com.jalvono.allegiant.modules.flightbooking.repo

import Ia.l_2

import c3.q_2

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.GetFlightLocationsQuery
import com.jalvono.allegiant.GetFlightMarketQuery
import com.jalvono.allegiant.GetFlightsQuery
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.FlightLocation
import com.jalvono.allegiant.modules.flightbooking.models.FlightMarket
import com.jalvono.allegiant.modules.flightbooking.models.Flights
import com.jalvono.allegiant.type.DateRangeInput
import com.jalvono.allegiant.type.FlightSearchCriteriaInput
import com.jalvono.allegiant.type.FlightType

import d3.c_2

class FlightBookingRepoImpl : FlightBookingRepo() {


    /**
     * This must be assigned before getFlights reaches a successful response. Reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var application: AllegiantApplication

    companion object

    /**
     * A query to fetch information about available [FlightLocation]s.
     */
    override suspend fun getFlightLocations(transactionId: String?) {
        try {
            xd.a_2.a()

            // Loading is posted before the request is sent. Observers see it until an error or
            // success value replaces it.
            flightLocationLiveData.postValue(ResultWrapper.loading())

            // Build the query
            val getFlightLocationsQuery = GetFlightLocationsQuery()

            // Set the client
            apolloClient = addingInterceptorToApolloClient()

            // Send the request
            val response =
                d6.a_2.g(
                    apolloClient.b(getFlightLocationsQuery).withRequestHeaders {
                        // A null transactionId is sent as an empty header value rather than
                        // skipping the header call.
                        transactionIdHeader(transactionId ?: "")
                    }
                )

            // Now handle errors or success states
            if (response.b()) {
                flightLocationLiveData.postValue(ResultWrapper.error("Error"))
                xd.a_2.b()
                response.c?.let { logResponseErrors(it) }
                // Returning here skips the closing call at the end of the try block, so the error
                // path ends with xd.a_2.b() instead.
                return
            } else {
                val data =
                    ApolloToDomainMapper.map(
                        response.b as GetFlightLocationsQuery.Data?
                    )
                flightLocationLiveData.postValue(ResultWrapper.success(data))
            }
            xd.a_2.a()
        } catch (e: ApolloException) {
            // Only ApolloException and its subtypes are caught here. Any other exception
            // propagates to the caller and leaves the loading state as the last value posted.
            when (e) {
                is ApolloHttpException -> {
                    // HTTP 503 is the only status with its own message, "503", so observers can
                    // tell it apart. Every other status, parse failure and unknown Apollo error
                    // shares "Error", and network failures get their own user-facing text.
                    if (e.a == 503) {
                        flightLocationLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        flightLocationLiveData.postValue(
                            ResultWrapper.error("Error")
                        )
                    }
                }
                is ApolloNetworkException -> flightLocationLiveData.postValue(
                    ResultWrapper.error(
                        "Something went wrong. Please check your network connection"
                    )
                )
                is ApolloParseException -> flightLocationLiveData.postValue(
                    ResultWrapper.error("Error")
                )
                else -> flightLocationLiveData.postValue(
                    ResultWrapper.error("Error")
                )
            }
            xd.a_2.c()
        }
    }

    /**
     * A query that fetches a [FlightMarket] from the flight booking service.
     */
    override suspend fun getFlightMarket(originIataCode: String, destinationIataCode: String) {
        try {
            xd.a_2.a()
            flightMarketLiveData.postValue(ResultWrapper.loading())

            // Build the query
            val flightMarketQuery: GetFlightMarketQuery =
                GetFlightMarketQuery(originIataCode, destinationIataCode)

            // Set the client
            apolloClient = addingInterceptorToApolloClient()

            // Send the request
            val response =
                d6.a_2.g(apolloClient.b(flightMarketQuery))

            // Now handle errors or success states
            if (response.b()) {
                flightMarketLiveData.postValue(ResultWrapper.error("Error"))
                xd.a_2.b()
                response.c?.let { logResponseErrors(it) }
                return
            } else {
                ApolloToDomainMapper.map(
                    response.b as GetFlightMarketQuery.Data?
                )?.let { flightMarket ->
                    flightMarketLiveData.postValue(ResultWrapper.success(flightMarket))
                } ?: run {
                    // A null mapping result is treated as a failure. It posts an error and returns
                    // before the closing call at the end of the try block.
                    flightMarketLiveData.postValue(ResultWrapper.error("Error"))
                    xd.a_2.b()
                    return
                }
            }
            xd.a_2.a()
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    if (e.a == 503) {
                        flightMarketLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        flightMarketLiveData.postValue(
                            ResultWrapper.error("Error")
                        )
                    }
                }
                is ApolloNetworkException -> flightMarketLiveData.postValue(
                    ResultWrapper.error(
                        "Something went wrong. Please check your network connection"
                    )
                )
                is ApolloParseException -> flightMarketLiveData.postValue(
                    ResultWrapper.error("Error")
                )
                else -> flightMarketLiveData.postValue(
                    ResultWrapper.error("Error")
                )
            }
            xd.a_2.c()
        }
    }

    /**
     * A query that fetches [Flights] from the flight booking service.
     */
    override suspend fun getFlights(
        transactionId: String?,
        flightType: FlightType,
        originIataCode: String,
        destinationIataCode: String,
        departingDate: md.d_2,
        returningDate: md.d_2?,
        adults: Int,
        children: Int,
        seatInfants: Int,
        lapInfants: Int,
        isDepartureFlights: Boolean,
        isReturnFlights: Boolean,
        departingFlightId: String?,
        returningFlightId: String?
    ) {
        try {
            // Only a ROUNDTRIP search with a non-null returningDate gets a return range. For every
            // other case the returning criterion is left unset in the query.
            val flightReturningDateRange =
                if (flightType == FlightType.ROUNDTRIP) returningDate?.let {
                    DateRangeInput(it, q_2(0, true), q_2(0, true))
                } else null

            xd.a_2.a()
            // In the query below, a segment code is sent only for a non-empty flight id.
            // resendingFlight is true only when both ids are non-empty, so a single id still sends
            // its own segment code without marking a resend.
            flightsLiveData.postValue(ResultWrapper.loading())

            // Build the query
            val flightsQuery: GetFlightsQuery =
                GetFlightsQuery(
                    flightSearchCriteria =
                    FlightSearchCriteriaInput(
                        flightType = flightType,
                        flightOriginIataCode = originIataCode,
                        flightDestinationIataCode = destinationIataCode,
                        departingDate = DateRangeInput(departingDate, l_2.X(0), l_2.X(0)),
                        returningDate = if (flightReturningDateRange != null) l_2.X(flightReturningDateRange) else l_2.d(),
                        adultPassengers = adults,
                        infantLapPassengers = l_2.X(lapInfants),
                        infantSeatPassengers = l_2.X(seatInfants),
                        childPassengers = l_2.X(children),
                        resendingDepartureSegmentCode = if (!departingFlightId.isNullOrEmpty()) l_2.X(departingFlightId) else l_2.d(),
                        resendingReturnSegmentCode = if (!returningFlightId.isNullOrEmpty()) l_2.X(returningFlightId) else l_2.d()
                    ),
                    departureFlights = l_2.X(isDepartureFlights),
                    returnFlights = l_2.X(isReturnFlights),
                    resendingFlight = l_2.X(!departingFlightId.isNullOrEmpty() && !returningFlightId.isNullOrEmpty())
                )

            // Set the client
            apolloClient = addingInterceptorToApolloClient()
            val firebaseAppId = AllegiantApplication.instance.firebaseAppId

            // Send the request
            val response =
                d6.a_2.g(
                    apolloClient.b(flightsQuery).withRequestHeaders {
                        // Null ids are sent as empty header values, so both header calls are
                        // always made rather than skipped.
                        transactionIdHeader(transactionId ?: "")
                        mobileIdHeader(firebaseAppId ?: "")
                    }.e(c_2.a)
                )

            // Now handle errors or success states
            if (response.b() || response.b == null) {
                // A reported error and an absent payload both count as failure. This null check is
                // what lets the mapping below cast the payload to a non-null Data type.
                flightsLiveData.postValue(ResultWrapper.error("Error"))
                xd.a_2.b()
                response.c?.let { logResponseErrors(it) }
                return
            } else {
                ApolloToDomainMapper.map(
                    response.b as GetFlightsQuery.Data
                ).let { flights ->
                    flightsLiveData.postValue(ResultWrapper.success(flights))
                }
                // The response's transaction id is stored only after the success value has been
                // posted. It is passed on as-is, even when null.
                application.saveTransactionIdToSharedPreferences((response.b as GetFlightsQuery.Data?)?.transactionId)
                xd.a_2.a()
            }
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    if (e.a == 503) {
                        flightsLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        flightsLiveData.postValue(
                            ResultWrapper.error("Error")
                        )
                    }
                }
                is ApolloNetworkException -> flightsLiveData.postValue(
                    ResultWrapper.error(
                        "Something went wrong. Please check your network connection"
                    )
                )
                is ApolloParseException -> flightsLiveData.postValue(
                    ResultWrapper.error("Error")
                )
                else -> flightsLiveData.postValue(
                    ResultWrapper.error("Error")
                )
            }
            xd.a_2.c()
        }
    }
}
