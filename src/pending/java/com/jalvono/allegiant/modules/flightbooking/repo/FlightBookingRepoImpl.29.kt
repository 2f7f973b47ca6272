package com.jalvono.allegiant.modules.flightbooking.repo

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.AllegiantApplication
import com.jalvono.allegiant.PackagedHotelRoomSelectionMutation
import com.jalvono.allegiant.SelectBundleMutation
import com.jalvono.allegiant.SelectFlightsMutation
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.SelectedBundles
import com.jalvono.allegiant.type.SelectedBundlesInput
import coroutines.awaitResponse
import javax.inject.Inject
import logging.Logger
import requestbody.RequestBodyComposer

class FlightBookingRepoImpl @Inject constructor(val application: AllegiantApplication) : FlightBookingRepo() {

    /**
     * Posts loading, then one success or error result to selectBundleLiveData. Only
     * ApolloException is turned into an error result; any other exception propagates to the
     * caller.
     */
    override suspend fun selectBundle(transactionId: String, tier: Int) {
        try {
            Logger.logTrace()
            selectBundleLiveData.postValue(
                ResultWrapper.loading()
            )
            val mutation = SelectBundleMutation(tier)

            // The shared apolloClient field is reassigned on every call.
            apolloClient = addingInterceptorToApolloClient()

            val responseApolloCall = apolloClient
                .mutate(mutation)
                .withRequestHeaders {
                    transactionIdHeader(transactionId)
                }

            val response = responseApolloCall.awaitResponse()

            if (!response.hasErrors()) {
                val result = ApolloToDomainMapper.map(response.data)
                // A null mapping result posts an error and returns before updateMostRecentOrder,
                // so the stored order is left unchanged.
                if (result == null) {
                    selectBundleLiveData.postValue(
                        ResultWrapper.error("Error")
                    )
                    Logger.logError()
                    return
                }

                selectBundleLiveData.postValue(
                    ResultWrapper.success(result)
                )
                // The most recent order is updated only after the success result has been posted.
                updateMostRecentOrder(result)

                Logger.logTrace()
            } else {
                selectBundleLiveData.postValue(
                    ResultWrapper.error("Error")
                )
                Logger.logError()
                // The caller already received a generic error; the detailed GraphQL errors are
                // only logged.
                response.errors?.let {
                    logResponseErrors(it)
                }
            }
        } catch (e: ApolloException) {
            // Every ApolloException ends as exactly one error result; only network failures get a
            // user-facing network message.
            when (e) {
                is ApolloNetworkException -> {
                    selectBundleLiveData.postValue(
                        ResultWrapper.error(
                            "Something went wrong. Please check your network connection"
                        )
                    )
                }
                is ApolloHttpException -> {
                    // A 503 is posted as the literal "503" so observers can tell it apart from the
                    // generic "Error" message.
                    if (e.statusCode == 503) {
                        selectBundleLiveData.postValue(
                            ResultWrapper.error(
                                "503"
                            )
                        )
                    } else {
                        selectBundleLiveData.postValue(
                            ResultWrapper.error(
                                "Error"
                            )
                        )
                    }
                }
                is ApolloParseException -> {
                    selectBundleLiveData.postValue(
                        ResultWrapper.error(
                            "Error"
                        )
                    )
                }
                else -> {
                    selectBundleLiveData.postValue(
                        ResultWrapper.error(
                            "Error"
                        )
                    )
                }
            }
            Logger.logErrorFree()
        }
    }

    /**
     * Posts loading, then one success or error result to selectFlightsLiveData. On success it also
     * updates the most recent order and may save a new transaction id.
     */
    override suspend fun selectFlights(
        transactionId: String,
        departingFlightId: String,
        returningFlightId: String?,
        isRedirectedFromManageTravel: Boolean,
        selectedBundles: SelectedBundles
    ) {
        try {
            Logger.logTrace()
            selectFlightsLiveData.postValue(
                ResultWrapper.loading()
            )
            // returningFlightId may be null; it and the bundle tiers go through
            // RequestBodyComposer.optional.
            val mutation = SelectFlightsMutation(
                flightIdOutbound = departingFlightId,
                flightIdInbound = RequestBodyComposer.optional(returningFlightId),
                addDefaultAncillaries = RequestBodyComposer.optional(isRedirectedFromManageTravel.not()),
                selections = RequestBodyComposer.optional(
                    SelectedBundlesInput(
                        outbound = RequestBodyComposer.optional(selectedBundles.outboundTier),
                        inbound = RequestBodyComposer.optional(selectedBundles.inboundTier),
                    )
                )
            )

            apolloClient = addingInterceptorToApolloClient()
            val firebaseAppId = AllegiantApplication.getInstance().firebaseAppId

            val responseApolloCall = apolloClient
                .mutate(mutation)
                .withRequestHeaders {
                    transactionIdHeader(transactionId)
                    // A missing Firebase app id is still sent, as an empty header value.
                    mobileIdHeader(firebaseAppId ?: "")
                }

            val response = responseApolloCall.awaitResponse()

            if (!response.hasErrors()) {
                val order = ApolloToDomainMapper.map(response.data)
                selectFlightsLiveData.postValue(
                    ResultWrapper.success(order)
                )
                updateMostRecentOrder(order)
                // The server may issue a new transaction id. It is persisted only when non-empty,
                // so a missing id keeps the previously saved one.
                modifiedTransactionID = response.data?.selectFlights?.transactionId ?: ""
                if (modifiedTransactionID.isNotEmpty())
                    application.saveTransactionIdToSharedPreferences(modifiedTransactionID)
                Logger.logTrace()
            } else {
                selectFlightsLiveData.postValue(
                    ResultWrapper.error("Error")
                )
                Logger.logError()
                response.errors?.let {
                    logResponseErrors(it)
                }
            }
        } catch (e: ApolloException) {
            when (e) {
                is ApolloNetworkException -> {
                    selectFlightsLiveData.postValue(
                        ResultWrapper.error("Something went wrong. Please check your network connection")
                    )
                }
                is ApolloHttpException -> {
                    // "503" lets observers treat service unavailability separately from other HTTP
                    // failures.
                    if (e.statusCode == 503) {
                        selectFlightsLiveData.postValue(
                            ResultWrapper.error("503")
                        )
                    } else {
                        selectFlightsLiveData.postValue(
                            ResultWrapper.error(
                                "Error"
                            )
                        )
                    }
                }
                is ApolloParseException -> {
                    selectFlightsLiveData.postValue(
                        ResultWrapper.error(
                            "Error"
                        )
                    )
                }
                else -> {
                    selectFlightsLiveData.postValue(
                        ResultWrapper.error(
                            "Error"
                        )
                    )
                }
            }
            Logger.logErrorFree()
        }
    }

    /**
     * Posts loading, then success or error results to selectHotelLiveData. A null roomId is passed
     * to the mutation unchanged.
     */
    override suspend fun selectHotel(transactionId: String, roomId: String?) {
        try {
            Logger.logTrace()
            // Unlike the other methods, this uses setValue, which updates observers synchronously
            // and must run on the main thread. The postValue calls below are queued and delivered
            // later.
            selectHotelLiveData.value = ResultWrapper.loading()
            val mutation = PackagedHotelRoomSelectionMutation(roomId)
            apolloClient = addingInterceptorToApolloClient()
            val responseApolloCall = apolloClient
                .mutate(mutation)
                .withRequestHeaders {
                    transactionIdHeader(transactionId)
                }
            val response = responseApolloCall.awaitResponse()

            if (!response.hasErrors()) {
                // The payload can carry its own error list even when the GraphQL response has
                // none. The first entry's rawValue is posted as the message, and the order is
                // still mapped and stored below.
                if (!response.data?.selectRoomPackage?.errors.isNullOrEmpty()) {
                    val err = response.data?.selectRoomPackage?.errors?.first()?.rawValue
                    selectHotelLiveData.postValue(
                        ResultWrapper.error(
                            err.toString()
                        )
                    )
                }
                val order = ApolloToDomainMapper.map(response.data)
                updateMostRecentOrder(order)

                // Set synchronously, so observers see this before any result queued earlier with
                // postValue.
                selectHotelLiveData.value = ResultWrapper.success(order)
                Logger.logTrace()
            } else {
                selectHotelLiveData.postValue(
                    ResultWrapper.error("Something went wrong.")
                )
                Logger.logError()
                response.errors?.let {
                    logResponseErrors(it)
                }
            }
        } catch (e: ApolloException) {
            when (e) {
                is ApolloNetworkException -> {
                    selectHotelLiveData.postValue(
                        ResultWrapper.error("Something went wrong. Please check your network connection")
                    )
                }
                is ApolloHttpException -> {
                    // Same "503" convention as the flight and bundle selections.
                    if (e.statusCode == 503) {
                        selectHotelLiveData.postValue(
                            ResultWrapper.error(
                                "503"
                            )
                        )
                    } else {
                        selectHotelLiveData.postValue(
                            ResultWrapper.error(
                                "Error"
                            )
                        )
                    }
                }
                is ApolloParseException -> {
                    selectHotelLiveData.postValue(
                        ResultWrapper.error(
                            "Error"
                        )
                    )
                }
                else -> {
                    selectHotelLiveData.postValue(
                        ResultWrapper.error(
                            "Error"
                        )
                    )
                }
            }
            Logger.logErrorFree()
        }
    }

    companion object
}
