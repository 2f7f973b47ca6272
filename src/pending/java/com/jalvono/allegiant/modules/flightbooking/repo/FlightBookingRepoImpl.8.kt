package com.jalvono.allegiant.modules.flightbooking.repo

import graphql.Input
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.CancelOrderMutation
import com.jalvono.allegiant.CancelSegmentMutation
import com.jalvono.allegiant.DeleteSavedTravelerMutation
import com.jalvono.allegiant.PassengerCheckInMutation
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.type.CheckinError
import com.jalvono.allegiant.type.CheckinInput
import com.jalvono.allegiant.type.OrderSearchCriteria
import com.jalvono.allegiant.type.SegmentSearchCriteria
import coroutines.await
import logging.Logger

class FlightBookingRepoImpl(
) : FlightBookingRepo() {

    companion object {
        /**
         * Posted as the error message, so observers must match this exact string.
         */
        const val CHECKIN_FAILED_INHIBITED_PASSENGER = "checkin_failed_inhibited_passenger"
    }

    /**
     * Shares cancelOrderLiveData with cancelTrip, so only the latest cancel result is observable.
     */
    override suspend fun cancelSegment(
        orderNumber: String,
        firstName: String,
        lastName: String,
        transactionId: String,
        isQuoteOnly: Boolean,
        segmentId: String
    ) {
        try {
            // Loading is posted first, so observers see loading, then one success or error for any
            // ApolloException path.
            cancelOrderLiveData.postValue(ResultWrapper.loading())
            // The client is rebuilt on every call before the header is added to the request.
            apolloClient = addingInterceptorToApolloClient()
            val apolloResponse = apolloClient.mutate(
                CancelSegmentMutation(
                    SegmentSearchCriteria(
                        firstName, lastName, orderNumber, segmentId
                    ), isQuoteOnly
                )
            ).withRequestHeaders { requestBuilder ->

                requestBuilder.transactionIdHeader(transactionId)
            }.await()

            if (apolloResponse.hasErrors()) {
                cancelOrderLiveData.postValue(ResultWrapper.error("Something went wrong"))
                // When the error list is null, the error is still posted but nothing is logged.
                apolloResponse.errors?.let {
                    logResponseErrors(it)
                }
            } else {
                val rsp = ApolloToDomainMapper.map(apolloResponse.data)
                cancelOrderLiveData.postValue(ResultWrapper.success(rsp))
            }
        } catch (e: ApolloException) {
            cancelOrderLiveData.postValue(ResultWrapper.error("Something went wrong"))
            Logger.logError()
        }
    }



    override suspend fun cancelTrip(
        orderNumber: String,
        firstName: String,
        lastName: String,
        transactionId: String,
        isQuoteOnly: Boolean
    ) {
        try {
            Logger.logInfo()
            cancelOrderLiveData.postValue(ResultWrapper.loading())
            apolloClient = addingInterceptorToApolloClient()
            val apolloResponse = apolloClient.mutate(
                CancelOrderMutation(
                    OrderSearchCriteria(
                        firstName,
                        lastName,
                        orderNumber
                    ), isQuoteOnly
                )
            ).withRequestHeaders { requestBuilder ->

                requestBuilder.transactionIdHeader(transactionId)
            }.await()

            if (apolloResponse.hasErrors()) {
                cancelOrderLiveData.postValue(ResultWrapper.error("Something went wrong"))
                apolloResponse.errors?.let {
                    logResponseErrors(it)
                }
            } else {
                val rsp = ApolloToDomainMapper.map(apolloResponse.data)
                cancelOrderLiveData.postValue(ResultWrapper.success(rsp))
            }
        } catch (e: ApolloException) {
            cancelOrderLiveData.postValue(ResultWrapper.error("Something went wrong"))
            Logger.logError()
        }
    }

    override suspend fun checkIn(
        flightId: String,
        travellersId: List<Int>?,
        transactionId: String
    ) {
        try {
            Logger.logInfo()
            checkInLiveData.postValue(ResultWrapper.loading())
            // A null list leaves the traveller field undefined so it is omitted from the request
            // rather than sent as an explicit null. A non-null list, even an empty one, is sent.
            val tId = if (travellersId != null) Input.fromNullable(travellersId) else Input(null, false)
            apolloClient = addingInterceptorToApolloClient()
            val response = apolloClient.mutate(PassengerCheckInMutation(CheckinInput(flightId, tId)))
                .withRequestHeaders { requestBuilder ->

                    requestBuilder.transactionIdHeader(transactionId)
                }.await()

            // Success needs all three conditions: no check-in payload errors, no GraphQL errors
            // and non-null data. Payload errors come back inside data, so a response without
            // GraphQL errors can still fail here.
            if ((response.data?.checkin?.errors.orEmpty().isEmpty()) and (!response.hasErrors()) and (response.data != null)) {
                val rsp = ApolloToDomainMapper.map(response.data?.checkin?.order)
                checkInLiveData.postValue(ResultWrapper.success(rsp))
                Logger.logInfo()
            } else {
                // The comparison to true is needed because a null data or error list makes
                // contains yield null. Only the inhibited-passenger error gets its own key; every
                // other failure posts "Error".
                if (response.data?.checkin?.errors?.contains(CheckinError.CHECKIN_FAILED_INHIBITED_PASSENGER) == true) {
                    checkInLiveData.postValue(
                        ResultWrapper.error(CHECKIN_FAILED_INHIBITED_PASSENGER)
                    )
                } else {
                    checkInLiveData.postValue(ResultWrapper.error("Error"))
                }
                Logger.logWarning()
                response.errors?.let {
                    logResponseErrors(it)
                }
            }

        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    // A 503 status is posted as the literal "503" so observers can tell it apart
                    // from other HTTP failures.
                    if (e.statusCode == 503) {
                        checkInLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        checkInLiveData.postValue(ResultWrapper.error("Error"))
                    }
                }

                is ApolloNetworkException -> {
                    checkInLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                }

                is ApolloParseException -> {
                    checkInLiveData.postValue(ResultWrapper.error("Error"))
                }

                else -> {
                    checkInLiveData.postValue(ResultWrapper.error("Error"))
                }
            }
            Logger.logError()
        }
    }

    override suspend fun deleteSavedTraveler(authToken: String, travelerId: String) {
        try {
            Logger.logInfo()
            savedTravelersLiveData.postValue(ResultWrapper.loading())
            apolloClient = addingInterceptorToApolloClient()
            val apolloResponse = apolloClient.mutate(
                DeleteSavedTravelerMutation(travelerId)
            ).withRequestHeaders { requestBuilder ->

                requestBuilder.authTokenHeader(authToken)
            }.await()

            if (apolloResponse.hasErrors()) {
                savedTravelersLiveData.postValue(ResultWrapper.error("Something went wrong."))
                Logger.logWarning()
                apolloResponse.errors?.let {
                    logResponseErrors(it)
                }
            } else {
                val rsp = ApolloToDomainMapper.map(apolloResponse.data)
                savedTravelersLiveData.postValue(ResultWrapper.success(rsp))
                // Runs after success is posted, with the same mapped result.
                updateMostRecentSavedTravelers(rsp)
                Logger.logInfo()
            }
        } catch (e: ApolloException) {
            savedTravelersLiveData.postValue(ResultWrapper.error("Something went wrong."))
            Logger.logError()
        }
    }

}
