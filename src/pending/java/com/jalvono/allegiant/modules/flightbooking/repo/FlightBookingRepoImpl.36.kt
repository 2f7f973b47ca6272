package com.jalvono.allegiant.modules.flightbooking.repo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.coroutines.toDeferred
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.apollographql.apollo.exception.ApolloParseException
import com.jalvono.allegiant.UpdateOrderTravelerSsrsMutation
import com.jalvono.allegiant.UpdateTravelerAncillariesMutation
import com.jalvono.allegiant.core.ResultWrapper
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.SsrSelection
import com.jalvono.allegiant.modules.flightbooking.models.TravelerAncillarySelection
import com.jalvono.allegiant.modules.flightbooking.travelerinformation.TravelerInformationValidationError
import com.jalvono.allegiant.type.TravelerAncillaryInput
import com.jalvono.allegiant.type.UpdateOrderTravelerSsrsError
import logging.Logger

/**
 * Runs the booking mutations and reports their progress and results through the LiveData fields of
 * the base repo.
 */
class FlightBookingRepoImpl : FlightBookingRepo() {

    companion object {
        private const val ERROR = "Error"
        private const val _503 = "503"
        private const val error_message = "Something went wrong. Please check your network connection"
    }

    /**
     * Calls the updateTravelerAncillaries mutation and will set the returned order to the
     * selectTravelerAncillariesLiveData or error if failed.
     */
    override suspend fun updateTravelerAncillaries(
        transactionId: String,
        itineraryAncillaries: MutableList<TravelerAncillarySelection>,
        isUpdatedData: Boolean
    ) {
        try {
            Logger.logInfo()
            // Setting `value` directly requires the main thread, while the failure paths use
            // postValue, which is delivered later.
            selectTravelerAncillariesLiveData.value = ResultWrapper.loading()
            val updateTravelerAncillariesMutation = UpdateTravelerAncillariesMutation(
                ancillaryInputs = itineraryAncillaries.filter { a -> a.flightId.isNotEmpty() }.map {
                    TravelerAncillaryInput(
                        it.flightId,
                        it.travelerId,
                        it.type,
                        it.quantity
                    )
                },
                includeAirportList = Input.optional(isUpdatedData)
            )
            // Reassigns the shared apolloClient field with the interceptor added before every
            // call.
            apolloClient = addingInterceptorToApolloClient()
            val call = apolloClient.mutate(updateTravelerAncillariesMutation).withRequestHeaders {
                transactionIdHeader(transactionId)
                manageTravelHeader()
            }
            val response = call.toDeferred().await()
            // GraphQL errors arrive in the response rather than as exceptions, so they are checked
            // here and mapping is skipped.
            if (response.hasErrors()) {
                selectTravelerAncillariesLiveData.postValue(ResultWrapper.error(ERROR))
                Logger.logWarning()
                response.errors?.let { errors -> logResponseErrors(errors) }
                return
            }
            val order = ApolloToDomainMapper.map(response.data)
            // The most recent order is stored before success is published.
            updateMostRecentOrder(order)
            selectTravelerAncillariesLiveData.value = ResultWrapper.success(order)
            Logger.logInfo()
        } catch (e: ApolloException) {
            if (e is ApolloHttpException) {
                // A 503 is reported with its own "503" code so observers can tell it apart from
                // the generic "Error".
                if (e.code() == 503) {
                    selectTravelerAncillariesLiveData.postValue(ResultWrapper.error(_503))
                } else {
                    selectTravelerAncillariesLiveData.postValue(ResultWrapper.error(ERROR))
                }
            } else if (e is ApolloNetworkException) {
                // Only network failures get the readable connectivity message.
                selectTravelerAncillariesLiveData.postValue(ResultWrapper.error(error_message))
            } else if (e is ApolloParseException) {
                selectTravelerAncillariesLiveData.postValue(ResultWrapper.error(ERROR))
            } else {
                selectTravelerAncillariesLiveData.postValue(ResultWrapper.error(ERROR))
            }
            Logger.logError()
        }
    }

    /**
     * Calls the updateTravelerSsrs mutation and will set the returned order to the
     * updateTravelerSsrsLiveData or error if failed.
     * */
    override suspend fun updateTravelerSsrs(
        transactionId: String,
        ssrs: MutableList<SsrSelection>
    ) {
        try {
            Logger.logInfo()
            updateTravelerSsrsLiveData.value = ResultWrapper.loading()
            val updateTravelerSsrsMutation = UpdateOrderTravelerSsrsMutation(
                ssrSelection = ssrs.map { s ->
                    filterSSR(s)
                }
            )
            apolloClient = addingInterceptorToApolloClient()
            val call = apolloClient.mutate(updateTravelerSsrsMutation).withRequestHeaders {
                transactionIdHeaderwithChannelId(transactionId)
            }
            val response = call.await()
            // Null data or payload gives an empty list. These payload errors only matter when
            // there are no top-level errors.
            val errors = response.data?.updateOrderTravelerSsrs?.errors.orEmpty()
            if (response.hasErrors()) {
                updateTravelerSsrsLiveData.postValue(ResultWrapper.error(ERROR))
                Logger.logWarning()
                response.errors?.let { errors -> logResponseErrors(errors) }
                return
            }
            // A restricted seat takes priority; any other payload errors still go through the
            // success path.
            if (errors.contains(UpdateOrderTravelerSsrsError.SSR_RESTRICTED_SEAT_SELECTED)) {
                handleUpdateSSRRestricted()
            } else {
                handleUpdateSSRSuccess(ApolloToDomainMapper.map(response.data))
            }
        } catch (e: ApolloException) {
            handleUpdateSSRExceptions(e)
        }
    }

    /**
     * Calls getSSRUpdate and will set the returned order to the
     * updateTravelerSsrsLiveData or error if failed.
     * */
    override suspend fun updateTravelerSsrsForMT(
        transactionId: String,
        ssrs: MutableList<SsrSelection>
    ) {
        updateTravelerSsrsLiveData.value = ResultWrapper.loading()
        apolloClient = addingInterceptorToApolloClient()
        val ssrSelectionList = ssrs.map { s -> filterSSR(s) }
        // The same flow as updateTravelerSsrs, done through callbacks, with exceptions passed to
        // the same handler.
        apolloClient.getSSRUpdate(
            ssrSelectionList,
            transactionId,
            onOtherError = {
                updateTravelerSsrsLiveData.postValue(ResultWrapper.error(ERROR))
            },
            onSSRRestricted = {
                updateTravelerSsrsLiveData.postValue(ResultWrapper.error(
                    TravelerInformationValidationError.SsrRestrictedSeatSelected.toString()
                ))
            },
            onSuccess = {
                updateMostRecentOrder(it)
                updateTravelerSsrsLiveData.value = ResultWrapper.success(it)
            },
            onApolloException = ::handleUpdateSSRExceptions
        )
    }
}
