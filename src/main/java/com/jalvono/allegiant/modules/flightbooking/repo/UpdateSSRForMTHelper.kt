/*
 * Sends UpdateOrderTravelerSsrsForMTMutation with a list of SSR inputs and reports the outcome
 * through callbacks instead of a return value. getSSRUpdate adds transaction-id and channel-Id
 * headers through withRequestHeaders and awaits the mutation. It then routes the response:
 * top-level GraphQL errors are logged and sent to onError, a SSR_RESTRICTED_SEAT_SELECTED payload
 * error goes to ssrRestrictedSeatSelected, and anything else is mapped to an Order for onSuccess.
 * An ApolloException goes to onException, while other exceptions reach the caller.
 */
package com.jalvono.allegiant.modules.flightbooking.repo

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Error
import com.apollographql.apollo.coroutines.await
import com.apollographql.apollo.internal.RealApolloCall
import com.apollographql.apollo.request.RequestHeaders
import com.apollographql.apollo.exception.ApolloException
import com.jalvono.allegiant.UpdateOrderTravelerSsrsForMTMutation
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.type.SsrInput
import com.jalvono.allegiant.type.UpdateOrderTravelerSsrsError
import logging.Logger

suspend fun getSSRUpdate(
    apolloClient: ApolloClient,
    ssrList: List<SsrInput>,
    transactionId: String,
    onError: () -> Unit,
    ssrRestrictedSeatSelected: () -> Unit,
    onSuccess: (Order) -> Unit,
    onException: (exception: ApolloException) -> Unit
) {
    try {
        Logger.log()

        val response = apolloClient.mutate(UpdateOrderTravelerSsrsForMTMutation(ssrList))
            .withRequestHeaders { transactionIdHeaderWithChannelId(transactionId) }
            .await()

        // Null data or a null payload gives an empty list, so the restricted-seat check below is
        // false.
        val errors = response.data?.updateOrderTravelerSsrs?.errors ?: emptyList()

        // Top-level errors are checked first, so a response that has both kinds of error goes to
        // onError.
        if (response.hasErrors()) {
            Logger.log()
            response.errors?.apply { logResponseErrors(this) }
            onError()
        } else if (errors.contains(UpdateOrderTravelerSsrsError.SSR_RESTRICTED_SEAT_SELECTED)) {
            Logger.log()
            ssrRestrictedSeatSelected()
        } else {
            Logger.log()
            // If the mapper returns null, !! throws NullPointerException; this is not an
            // ApolloException, so it escapes to the caller.
            onSuccess(ApolloToDomainMapper.map(response.data)!!)
        }
    } catch (e: ApolloException) {
        Logger.log()
        onException(e)
    }
}

private fun logResponseErrors(errors: List<Error>) {
    for (error in errors) {
        Logger.log()
    }
}


/**
 * Returns the same builder so that it fits the headersBlock type, which must return a
 * RequestHeaders.Builder.
 */
private fun RequestHeaders.Builder.transactionIdHeaderWithChannelId(transactionId: String): RequestHeaders.Builder {
    addHeader("transaction-id", transactionId)
    addHeader("channel-Id", "19")
    return this
}

/**
 * The cast requires the call to be a RealApolloCall; any other ApolloCall throws ClassCastException.
 */
private fun <T> ApolloCall<T>.withRequestHeaders(headersBlock: RequestHeaders.Builder.() -> RequestHeaders.Builder): ApolloCall<T> {
    return (this as RealApolloCall<T>).requestHeaders(RequestHeaders.builder().headersBlock().build())
}
