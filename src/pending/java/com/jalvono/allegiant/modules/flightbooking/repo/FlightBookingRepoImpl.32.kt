package com.jalvono.allegiant.modules.flightbooking.repo

import api.Input
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.UpdateFlightsMutation
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import coroutines.await
import logging.Logger

class FlightBookingRepoImpl : FlightBookingRepo() {

    companion object

    override suspend fun updateFlights(transactionId: String?, departingFlightId: String?, returningFlightId: String?) {
        try {
            Logger.logStep()
            selectFlightsLiveData.postValue(ResultWrapper.loading())

            val updateFlightsMutation =
                UpdateFlightsMutation(
                    fareId = departingFlightId!!,
                    flightVarient2Id = if (returningFlightId == null) Input.absent() else Input.present(returningFlightId),
                    addBaggage = Input.present(false),
                )

            apolloClient = addingInterceptorToApolloClient()

            apolloClient.mutate(updateFlightsMutation)
                .withRequestHeaders {
                    transactionIdHeader(transactionId)
                    manageTravelHeader()
                }
                .await()
                .let { response ->
                    when {
                        // GraphQL errors can arrive in a response that did not throw, so they are
                        // checked before any data is mapped.
                        response.hasErrors() -> {
                            selectFlightsLiveData.postValue(ResultWrapper.error("Error"))
                            Logger.logErrorResponse()
                            response.errors?.let {
                                logResponseErrors(it)
                            }
                        }
                        else -> {
                            ApolloToDomainMapper.map(response.data)
                                .also {
                                    // Observers get the mapped order before it is stored as the
                                    // most recent one.
                                    selectFlightsLiveData.postValue(ResultWrapper.success(it))
                                    updateMostRecentOrder(it)
                                }
                            Logger.logStep()
                        }
                    }
                }
        } catch (exception: ApolloException) {
            when (exception) {
                is ApolloHttpException -> {
                    // 503 is posted as its own message so observers can tell it apart from the
                    // generic "Error".
                    if (exception.statusCode == 503) {
                        selectFlightsLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        selectFlightsLiveData.postValue(ResultWrapper.error("Error"))
                    }
                }
                is ApolloNetworkException -> {
                    selectFlightsLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                }
                is ApolloParseException -> {
                    selectFlightsLiveData.postValue(ResultWrapper.error("Error"))
                }
                else -> {
                    selectFlightsLiveData.postValue(ResultWrapper.error("Error"))
                }
            }
            Logger.logFailure()
        }
    }

}
