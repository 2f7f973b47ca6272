package com.jalvono.allegiant.modules.flightbooking.repo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.toInput
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.SeatUpdateMutation
import com.jalvono.allegiant.UpdateStoredCardMutation
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.SeatSelection
import com.jalvono.allegiant.modules.flightbooking.models.UpdatedCreditCard
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionValidationError
import com.jalvono.allegiant.type.CustomerBillingInformationInput
import com.jalvono.allegiant.type.SeatSelectionInput
import com.jalvono.allegiant.type.SelectSeatsError
import com.jalvono.allegiant.type.UpdateStoredCardInput
import logging.Logger2

/**
 * Each operation posts loading to its LiveData, then exactly one success or error result, or
 * nothing more if a non-Apollo exception escapes.
 */
class FlightBookingRepoImpl : FlightBookingRepo() {

    companion object

    // region - seat selection

    override suspend fun updateSeats(
        transactionId: String?,
        seatSelections: List<SeatSelection>,
        activeLeg: Int
    ) {
        Logger2.logStep()
        selectSeatsLiveData.postValue(ResultWrapper.loading())
        try {
            val selectionInputs = seatSelections.map { selection ->
                SeatSelectionInput(
                    seatId = selection.seatId,
                    flightId = selection.flightId,
                    travelerId = selection.travelerId,
                    journeyId = Input.optional(selection.journeyId),
                    additionalTravelerIds = Input.optional(selection.travelerIds)
                )
            }
            // The selections are passed as built, in the caller's order.
            val seatUpdateMutation = SeatUpdateMutation(selectionInputs, -1)
            // The client is rebuilt with the interceptor on every call, so each request goes
            // through it.
            apolloClient = addingInterceptorToApolloClient()
            val response1 = apolloClient
                .mutate(seatUpdateMutation)
                .withRequestHeaders {
                    transactionIdHeader(transactionId)
                    manageTravelHeader()
                }.await()
            // A missing data or selectSeats payload becomes an empty list, which leads to the
            // success branch below.
            val errors = response1.data?.selectSeats?.errors ?: listOf()
            // Top-level GraphQL errors take priority over the domain errors in the payload.
            if (response1.hasErrors()) {
                selectSeatsLiveData.postValue(ResultWrapper.error("Error"))
                Logger2.logErrorResponse()
                response1.errors?.let { logResponseErrors(it) }
            } else {
                // Only SEAT_SSR_RESTRICTED and INVALID_CHILD_ADULT_ADJACENCY are checked, in that
                // order, so if both are present only the first is reported. Any other
                // SelectSeatsError value falls through to success.
                when {
                    errors.contains(SelectSeatsError.SEAT_SSR_RESTRICTED) -> {
                        // This posts the toString of SeatSelectionValidationError, while the next
                        // branch posts the toString of SelectSeatsError. Observers match on these
                        // strings.
                        selectSeatsLiveData.postValue(
                            ResultWrapper.error(SeatSelectionValidationError.SeatSsrRestricted.toString())
                        )
                        Logger2.logStep()
                    }
                    errors.contains(SelectSeatsError.INVALID_CHILD_ADULT_ADJACENCY) -> {
                        selectSeatsLiveData.postValue(
                            ResultWrapper.error(SelectSeatsError.INVALID_CHILD_ADULT_ADJACENCY.toString())
                        )
                        Logger2.logStep()
                    }
                    else -> {
                        val mappedOrder = ApolloToDomainMapper.map(response1.data)
                        selectSeatsLiveData.postValue(ResultWrapper.success(mappedOrder))
                        // The success result is posted before the most recent order is updated.
                        updateMostRecentOrder(mappedOrder)
                        Logger2.logStep()
                    }
                }
            }
        } catch (e: ApolloException) {
            // The literal "503" lets observers tell a service outage apart from other HTTP
            // failures, which all post "Error".
            when (e) {
                is ApolloHttpException -> {
                    if (e.code() == 503) {
                        selectSeatsLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        selectSeatsLiveData.postValue(ResultWrapper.error("Error"))
                    }
                }

                is ApolloNetworkException -> {
                    // This message reaches observers as-is, so it is worded for display.
                    selectSeatsLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                }

                is ApolloParseException -> {
                    selectSeatsLiveData.postValue(ResultWrapper.error("Error"))
                }

                else -> {
                    selectSeatsLiveData.postValue(ResultWrapper.error("Error"))
                }
            }
            // This is logged for every ApolloException. Other exception types are not caught here.
            Logger2.logFailure()
        }
    }

    // endregion

    // region - stored cards

    override suspend fun updateStoredCard(authToken: String?, card: UpdatedCreditCard) {
        Logger2.logStep()
        storedCardsLiveData.postValue(ResultWrapper.loading())
        // Optional fields are wrapped with toInput, and the rest go in as plain values.
        val updateStoredCardInput = with(card) {
            UpdateStoredCardInput(
                id = id,
                primary = card.isPrimary.toInput(),
                number = number,
                encryptionType = encryptionType,
                fullName = fullName,
                expireMonth = expireMonth,
                expireYear = expireYear
            )
        }
        val customerBillingInformationInput = with(card) {
            CustomerBillingInformationInput(
                addressLine1 = billingAddress.line1,
                addressLine2 = billingAddress.line2.toInput(),
                countryCode = billingAddress.countryCode,
                state = billingAddress.stateCode.toInput(),
                city = billingAddress.city,
                zip = billingAddress.postalCode
            )
        }
        // The inputs are built outside the try, so only the request itself is covered by the
        // ApolloException handling.
        val updateStoredCardMutation =
            UpdateStoredCardMutation(updateStoredCardInput, customerBillingInformationInput)
        try {
            apolloClient = addingInterceptorToApolloClient()
            val response = apolloClient
                .mutate(updateStoredCardMutation)
                .withRequestHeaders {
                    // Only the auth token header is sent here, with no transaction or
                    // manage-travel header.
                    authTokenHeader(authToken)
                }
                .await()
            if (response.hasErrors()) {
                storedCardsLiveData.postValue(ResultWrapper.error("Error"))
                Logger2.logErrorResponse()
                response.errors?.let { logResponseErrors(it) }
            } else {
                val mappedStoredCards = ApolloToDomainMapper.map(response.data)
                storedCardsLiveData.postValue(ResultWrapper.success(mappedStoredCards))
                updateMostRecentStoredCards(mappedStoredCards)
                Logger2.logStep()
            }
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    if (e.code() == 503) {
                        storedCardsLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        storedCardsLiveData.postValue(ResultWrapper.error("Error"))
                    }
                }

                is ApolloNetworkException -> {
                    storedCardsLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                }

                is ApolloParseException -> {
                    storedCardsLiveData.postValue(ResultWrapper.error("Error"))
                }

                else -> {
                    storedCardsLiveData.postValue(ResultWrapper.error("Error"))
                }
            }
            Logger2.logFailure()
        }
    }

    // endregion
}
