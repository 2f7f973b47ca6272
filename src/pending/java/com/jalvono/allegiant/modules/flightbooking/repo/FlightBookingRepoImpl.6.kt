package com.jalvono.allegiant.modules.flightbooking.repo

import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.BeginCheckInMutation
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.type.BeginCheckInInput
import logging.Logger2

class FlightBookingRepoImpl : FlightBookingRepo() {
    companion object

    override suspend fun beginCheckIn(
        firstName: String,
        lastName: String,
        orderId: String
    ) {
        try {
            Logger2.logInfo()
            // Only ApolloException is caught below. Any other failure propagates, leaving loading
            // as the last value set here.
            beginCheckInLIveData.value = ResultWrapper.loading()

            val checkIn = BeginCheckInMutation(
                BeginCheckInInput(
                    firstName,
                    lastName,
                    orderId
                )
            )
            // This replaces the shared apolloClient field on every call, so later requests also
            // use the intercepted client.
            apolloClient = addingInterceptorToApolloClient()
            val response = apolloClient.mutate(checkIn).await()

            // GraphQL errors take precedence even when data is also returned.
            if (response.hasErrors()) {
                beginCheckInLIveData.postValue(ResultWrapper.error("Something went wrong."))
                Logger2.logWarning()
                response.errors?.let { logResponseErrors(it) }
            } else if (response.data != null && response.data?.beginCheckIn?.errors.isNullOrEmpty()) {
                val checkIn = ApolloToDomainMapper.map(response.data?.beginCheckIn)
                beginCheckInLIveData.value = ResultWrapper.success(checkIn)
                Logger2.logInfo()
            } else {
                // Missing data or check-in errors: report the first error's raw value
                var errorMessage = response.data?.beginCheckIn?.errors?.first()?.rawValue
                // If data is null, errorMessage is null and the text "null" is posted. first()
                // cannot throw, because whenever data is present this branch only runs with a
                // non-empty errors list.
                beginCheckInLIveData.postValue(ResultWrapper.error(errorMessage.toString()))
                Logger2.logWarning()
            }
        } catch (e: ApolloException) {
            when {
                e is ApolloHttpException -> {
                    when (e.code()) {
                        // Only 503 keeps its code as the message. Every other HTTP status, parse
                        // failure and Apollo error becomes "Error".
                        503 -> beginCheckInLIveData.postValue(ResultWrapper.error("503"))
                        else -> beginCheckInLIveData.postValue(ResultWrapper.error("Error"))
                    }
                }
                e is ApolloNetworkException -> {
                    beginCheckInLIveData.postValue(
                        ResultWrapper.error(
                            "Something went wrong. Please check your network connection"
                        )
                    )
                }
                e is ApolloParseException -> {
                    beginCheckInLIveData.postValue(ResultWrapper.error("Error"))
                }
                else -> {
                    beginCheckInLIveData.postValue(ResultWrapper.error("Error"))
                }
            }
            Logger2.logError()
        }
    }
}
