package com.jalvono.allegiant.modules.flightbooking.repo

import android.os.Bundle
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.SelectItineraryAncillariesMutation
import com.jalvono.allegiant.SelectSeatsMutation
import com.jalvono.allegiant.SelectTravelerAncillariesMutation
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.ItineraryAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.models.SeatSelection
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.seatselection.SeatSelectionValidationError
import com.jalvono.allegiant.type.ItineraryAncillaryInput
import com.jalvono.allegiant.type.SeatSelectionInput
import com.jalvono.allegiant.type.SelectSeatsError
import com.jalvono.allegiant.type.TravelerAncillaryInput
import logging.Logger
import network.awaitResponse

class FlightBookingRepoImpl : FlightBookingRepo() {

    override suspend fun selectItineraryAncillaries(transactionId: String, itineraryAncillaries: List<ItineraryAncillarySelection>) {
        try {
            Logger.logEnter()
            // setValue is used for loading and success, so this must run on the main thread. Error
            // results are posted and arrive asynchronously.
            selectItineraryAncillariesLiveData.setValue(ResultWrapper.loading())

            val selectItineraryAncillariesInput: List<ItineraryAncillaryInput> =
                itineraryAncillaries.map {
                    ItineraryAncillaryInput(it.type, it.quantity, it.flightID, it.travelerID)
                }

            val mutation = SelectItineraryAncillariesMutation(
                selectItineraryAncillariesInput
            )

            // The client is replaced with an intercepted one before every mutation.
            apolloClient = addingInterceptorToApolloClient()

            // Every mutation carries the transaction ID as a request header.
            val response = apolloClient.mutate(mutation).withRequestHeaders {
                transactionIdHeader(transactionId)
            }.awaitResponse()

            if (response.hasErrors()) {
                selectItineraryAncillariesLiveData.postValue(ResultWrapper.error("Error"))
                Logger.logFailure()
                response.errors?.let { errorList ->
                    logResponseErrors(errorList)
                }
                return
            } else {
                val order = ApolloToDomainMapper.map(response.data)
                selectItineraryAncillariesLiveData.setValue(ResultWrapper.success(order))
                updateMostRecentOrder(order)

                Logger.logEnter()
                return
            }
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    // A 503 is reported as "503" so observers can tell it apart from the generic
                    // "Error".
                    if (e.code() == 503) {
                        selectItineraryAncillariesLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        selectItineraryAncillariesLiveData.postValue(ResultWrapper.error("Error"))
                    }

                }
                is ApolloNetworkException -> selectItineraryAncillariesLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                is ApolloParseException -> selectItineraryAncillariesLiveData.postValue(ResultWrapper.error("Error"))

                else -> selectItineraryAncillariesLiveData.postValue(ResultWrapper.error("Error"))
            }

            Logger.logExit()
        }
    }

    override suspend fun selectSeats(transactionId: String, seatSelections: List<SeatSelection>, activeLeg: Int?) {
        try {
            Logger.logEnter()
            selectSeatsLiveData.postValue(ResultWrapper.loading())

            val seatSelectionsToList: List<SeatSelectionInput> = seatSelections.map { itSeat ->
                SeatSelectionInput(itSeat.seatId, itSeat.flightId, itSeat.travelerId)
            }

            // Without an active leg the mutation is sent for leg 0
            val mutation: SelectSeatsMutation = if (activeLeg != null) {
                SelectSeatsMutation(seatSelectionsToList, activeLeg)
            } else {
                SelectSeatsMutation(seatSelectionsToList, 0)
            }

            apolloClient = addingInterceptorToApolloClient()

            val response = apolloClient.mutate(mutation).withRequestHeaders {
                transactionIdHeader(transactionId)
            }.awaitResponse()
            val errors = response.errors
            // A missing payload or missing errors list becomes empty, so the success path is
            // taken.
            val selectSeats = response.data?.selectSeats?.errors ?: emptyList()

            if (response.hasErrors()) {
                selectSeatsLiveData.postValue(ResultWrapper.error("Error"))
                Logger.logFailure()
                val userIDBundle = Bundle()
                // The raw error list is sent as a string in the analytics event, before the errors
                // are written to the log.
                userIDBundle.putString("error_message",errors.toString())
                firebaseHelper.logFAEvent("client_side_error", userIDBundle, "SeatsPage","Seat Details")
                response.errors?.let { errorList ->
                    logResponseErrors(errorList)
                }
                return
            } else if (selectSeats.contains(SelectSeatsError.SEAT_SSR_RESTRICTED)) {
                selectSeatsLiveData.postValue(
                        ResultWrapper.error(
                                SeatSelectionValidationError.SeatSsrRestricted.toString()
                        )
                )
                Logger.logEnter()
                return
            } else if (selectSeats.contains(SelectSeatsError.INVALID_CHILD_ADULT_ADJACENCY)) {
                selectSeatsLiveData.postValue(
                        ResultWrapper.error(SelectSeatsError.INVALID_CHILD_ADULT_ADJACENCY.toString())
                )
                Logger.logEnter()
                return
            } else {
                // Reached only when no GraphQL errors came back and neither of the two seat errors
                // above was returned.
                val order = ApolloToDomainMapper.map(response.data)
                selectSeatsLiveData.postValue(ResultWrapper.success(order))
                updateMostRecentOrder(order)

                Logger.logEnter()
                return
            }
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    if (e.code() == 503) {
                        selectSeatsLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        selectSeatsLiveData.postValue(ResultWrapper.error("Error"))
                    }

                }
                is ApolloNetworkException -> selectSeatsLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                is ApolloParseException -> selectSeatsLiveData.postValue(ResultWrapper.error("Error"))

                else -> selectSeatsLiveData.postValue(ResultWrapper.error("Error"))
            }

            Logger.logExit()
        }
    }

    override suspend fun selectTravelerAncillaries(transactionId: String, travelerAncillaries: List<TravelerAncillarySelection>, isMT: Boolean) {
        try {
            Logger.logEnter()
            // setValue is used for loading and success, so this must run on the main thread. Error
            // results are posted and arrive asynchronously.
            selectTravelerAncillariesLiveData.value = ResultWrapper.loading()

            val selectionToSend = travelerAncillaries.toMutableList()
            if (!isMT) {
                // Zero-quantity selections are dropped only when isMT is false. For quantities [2,
                // 0, 1], three entries are sent when isMT is true and two when it is false.
                selectionToSend.removeAll { it.quantity == 0 }
            }

            val selectTravelerAncillariesInput: List<TravelerAncillaryInput> =
                selectionToSend.map {
                    TravelerAncillaryInput(it.flightId, it.travelerId, it.type, it.quantity)
                }

            val mutation = SelectTravelerAncillariesMutation(
                selectTravelerAncillariesInput
            )

            apolloClient = addingInterceptorToApolloClient()

            val response = apolloClient.mutate(mutation).withRequestHeaders {
                transactionIdHeader(transactionId)
            }.awaitResponse()

            if (response.hasErrors()) {
                selectTravelerAncillariesLiveData.postValue(ResultWrapper.error("Error"))
                Logger.logFailure()
                response.errors?.let { errorList ->
                    logResponseErrors(errorList)
                }
                return
            } else {
                val order = ApolloToDomainMapper.map(response.data)
                // Here the most recent order is updated before observers receive success, unlike
                // selectItineraryAncillaries, where it is updated after.
                updateMostRecentOrder(order)
                selectTravelerAncillariesLiveData.setValue(ResultWrapper.success(order))

                Logger.logEnter()
                return
            }
        } catch (e: ApolloException) {
            when (e) {
                is ApolloHttpException -> {
                    if (e.code() == 503) {
                        selectTravelerAncillariesLiveData.postValue(ResultWrapper.error("503"))
                    } else {
                        selectTravelerAncillariesLiveData.postValue(ResultWrapper.error("Error"))
                    }

                }
                is ApolloNetworkException -> selectTravelerAncillariesLiveData.postValue(ResultWrapper.error("Something went wrong. Please check your network connection"))
                is ApolloParseException -> selectTravelerAncillariesLiveData.postValue(ResultWrapper.error("Error"))

                else -> selectTravelerAncillariesLiveData.postValue(ResultWrapper.error("Error"))
            }

            Logger.logExit()
        }
    }

    companion object

}
