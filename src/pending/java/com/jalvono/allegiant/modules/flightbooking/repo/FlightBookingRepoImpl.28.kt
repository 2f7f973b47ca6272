package com.jalvono.allegiant.modules.flightbooking.repo

import requestbody.composeInput
import graphql.Input
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.ResetPasswordMutation
import com.jalvono.allegiant.SaveOrderHistoryMutation
import com.jalvono.allegiant.SavePaymentCreditCardTypeMutation
import com.jalvono.allegiant.cards.models.Flight
import com.jalvono.allegiant.cards.models.FlightDispositionType
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.type.OrderHistoryInput
import com.jalvono.allegiant.type.OrderHistoryItemProperties
import com.jalvono.allegiant.type.OrderHistoryItems
import coroutines.awaitResponse
import coroutines.toDeferred
import logging.Logger

class FlightBookingRepoImpl() : FlightBookingRepo() {

    companion object

    override suspend fun resetpassword(password: String, token: String, customerId: String) {
        try {
            Logger.trace()
            val resetMutation = ResetPasswordMutation(password, token, customerId)
            // The client is rebuilt with the interceptor on every call and stored back in
            // apolloClient, so later calls that use apolloClient get this instance too.
            apolloClient = addingInterceptorToApolloClient()
            val response = apolloClient.mutate(resetMutation).awaitResponse()
            // GraphQL errors arrive inside a normal response rather than as an exception, so they
            // are handled here and the method returns before success is posted.
            if (response.hasErrors()) {
                resetPasswordData.postValue(ResultWrapper.error("Error"))
                Logger.logErrorResponse()
                response.errors?.let { logResponseErrors(it) }
                return
            }
            resetPasswordData.postValue(ResultWrapper.success(ApolloToDomainMapper.map(response.data)))
            Logger.trace()
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    when (e.code()) {
                        // A 503 is posted as the bare code so observers can tell an unavailable
                        // server from other failures, which all share "Error".
                        503 -> {
                            resetPasswordData.postValue(ResultWrapper.error("503"))
                        }
                        else -> {
                            resetPasswordData.postValue(ResultWrapper.error("Error"))
                        }
                    }
                }
                is ApolloNetworkException -> {
                    resetPasswordData.postValue(
                        ResultWrapper.error(
                            "Something went wrong. Please check your network connection"
                        )
                    )
                }
                // An ApolloParseException is thrown in case some
                // unexpected JSON is returned by the server
                is ApolloParseException -> {
                    resetPasswordData.postValue(ResultWrapper.error("Error"))
                }
                else -> {
                    resetPasswordData.postValue(ResultWrapper.error("Error"))
                }
            }
            // Logger.finish runs only when an exception is caught; the normal paths end with
            // Logger.trace.
            Logger.finish()
        }
    }

    override suspend fun saveOrderHistory(createdBy: String, orderNumber: String, flights: List<Flight>) {
        try {
            Logger.trace()
            saveOrderHistoryLiveData.postValue(ResultWrapper.loading())
            val items = mutableListOf<OrderHistoryItems>()
            // Only flights with a WEATHER_ALERT disposition become history items. If none match,
            // the mutation is still sent with an empty items list.
            flights.forEachIndexed { _, flightObject ->
                if(flightObject.flightDispositionType == FlightDispositionType.WEATHER_ALERT) {
                    //List of body Params of flight
                    val type = "FLIGHT".composeInput()
                    // Each item points at its flight by itemsRph, so itemsRph "3" gives
                    // "/items/3".
                    val uri = "/items/${flightObject.itemsRph}".composeInput()
                    val action = "CONFIRMATION".composeInput()
                    val reason = "No Changes to Travel".composeInput()
                    val createdByInput = createdBy.composeInput()
                    val properties = listOf(
                        OrderHistoryItemProperties(
                            "departingAirport".composeInput(),
                            flightObject.departureAirport.code.composeInput()
                        ),
                        OrderHistoryItemProperties(
                            "arrivingAirport".composeInput(),
                            flightObject.arrivalAirport.code.composeInput()
                        ),
                        OrderHistoryItemProperties(
                            "flightNumber".composeInput(),
                            flightObject.flightNumber.composeInput()
                        ),
                        OrderHistoryItemProperties(
                            "departure".composeInput(),
                            //If we have a flight estimate use it if not use the schedule
                            (flightObject.departureEstimatedLocal ?: flightObject.departureScheduledLocal).composeInput()
                        )
                    ).composeInput()
                    //List of body Params of flight End
                    items.add(OrderHistoryItems(type, uri, action, reason, createdByInput, properties))
                }
            }
            // The order is marked "MODIFIED" whatever number of items was built.
            val bodyParams = OrderHistoryInput(
                "MODIFIED".toString().composeInput(),orderNumber.composeInput(),items.composeInput())
            //request to API
            val response = apolloClient.mutate(SaveOrderHistoryMutation(bodyParams)).toDeferred().await()
            if (response.hasErrors()) {
                saveOrderHistoryLiveData.postValue(ResultWrapper.error("Something went wrong."))
                Logger.logErrorResponse()
                response.errors?.let { logResponseErrors(it) }
                return
            }
            Logger.trace()
        } catch (e: ApolloException) {
            // Every Apollo failure here, whether HTTP, network or parse, is reported with the same
            // message.
            saveOrderHistoryLiveData.postValue(ResultWrapper.error("Something went wrong."))
            Logger.finish()
        }
    }

    override suspend fun savePaymentCreditCardType(cardType: String, transactionId: String, authToken : String) {
        try {
            Logger.trace()
            // Loading and success are set with value, which LiveData allows only on the main
            // thread, while the error paths use postValue.
            savePaymentCreditCardResponse.value = ResultWrapper.loading()
            val creditCardTypeMutation =
                SavePaymentCreditCardTypeMutation(creditCardType = Input.fromNullable(cardType))
            apolloClient = addingInterceptorToApolloClient()

            // Add headers to request
            val request = apolloClient.mutate(creditCardTypeMutation).withRequestHeaders {
                // The transaction id is sent as a request header, not as a mutation variable.
                transactionIdHeader(transactionId)
            }

            val response = request.awaitResponse()

            if (response.hasErrors()) {
                savePaymentCreditCardResponse.postValue(ResultWrapper.error("Error"))
                Logger.logErrorResponse()
                response.errors?.let { logResponseErrors(it) }
                return
            }
            val mostRecentOrd = ApolloToDomainMapper.map(response.data)

            // If the new result carries no promo error, clear the one held on mostRecentOrder so
            // an error from an earlier attempt does not linger. The check reads the fresh
            // mostRecentOrd, but the reset writes the stored mostRecentOrder.
            if(mostRecentOrd?.promoError.isNullOrEmpty()){
                mostRecentOrder?.promoError = null //set promo error null if it was previously set
            }


            savePaymentCreditCardResponse.value = ResultWrapper.success(
                mostRecentOrd)
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    when (e.code()) {
                        503 -> {
                            savePaymentCreditCardResponse.postValue(ResultWrapper.error("503"))
                        }
                        else -> {
                            savePaymentCreditCardResponse.postValue(ResultWrapper.error("Error"))
                        }
                    }
                }
                is ApolloNetworkException -> {
                    savePaymentCreditCardResponse.postValue(
                        ResultWrapper.error(
                            "Something went wrong. Please check your network connection"
                        )
                    )
                }
                // An ApolloParseException is thrown in case some
                // unexpected JSON is returned by the server
                is ApolloParseException -> {
                    savePaymentCreditCardResponse.postValue(ResultWrapper.error("Error"))
                }
                else -> {
                    savePaymentCreditCardResponse.postValue(ResultWrapper.error("Error"))
                }
            }
            Logger.finish()
        }
    }
}
