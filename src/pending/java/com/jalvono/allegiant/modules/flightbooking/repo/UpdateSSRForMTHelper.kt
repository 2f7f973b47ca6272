package com.jalvono.allegiant.modules.flightbooking.repo

import b3.d_2
import b3.e_2
import c3.m_2
import com.apollographql.apollo.exception.ApolloException
import com.jalvono.allegiant.UpdateOrderTravelerSsrsForMTMutation
import com.jalvono.allegiant.modules.flightbooking.mappers.ApolloToDomainMapper
import com.jalvono.allegiant.modules.flightbooking.models.Order
import com.jalvono.allegiant.type.SsrInput
import com.jalvono.allegiant.type.UpdateOrderTravelerSsrsError
import d6.g
import n3.f_2
import xd.a_2

/**
 * Reports the result through exactly one callback; only ApolloException is caught, and anything
 * else thrown propagates to the caller.
 */
suspend fun getSSRUpdate(
    apolloClient: d_2,
    ssrList: List<SsrInput>,
    transactionId: String,
    onError: () -> Unit,
    ssrRestrictedSeatSelected: () -> Unit,
    onSuccess: (Order) -> Unit,
    onException: (exception: ApolloException) -> Unit
) {
    try {
        a_2.a()

        val response = apolloClient.a(UpdateOrderTravelerSsrsForMTMutation(ssrList))
            .withRequestHeaders { transactionIdHeaderWithChannelId(transactionId) }
            .g()

        // A missing payload or errors list is treated as no errors.
        val errors = response.b?.updateOrderTravelerSsrs?.errors ?: emptyList()

        // Checked first, so the restricted-seat branch only applies when this check passes.
        if (response.b()) {
            a_2.b()
            response.c?.apply { logResponseErrors(this) }
            onError()
        } else if (errors.contains(UpdateOrderTravelerSsrsError.SSR_RESTRICTED_SEAT_SELECTED)) {
            a_2.a()
            ssrRestrictedSeatSelected()
        } else {
            a_2.a()
            onSuccess(ApolloToDomainMapper.map(response.b))
        }
    } catch (e: ApolloException) {
        a_2.c()
        onException(e)
    }
}

private fun logResponseErrors(errors: List<m_2>) {
    for (error in errors) {
        a_2.b()
    }
}


private fun u3.a_2.transactionIdHeaderWithChannelId(transactionId: String): u3.a_2 {
    a("transaction-id", transactionId)
    a("channel-Id", "19")
    return this
}

/**
 * The cast requires the call to be an f_2; any other e_2 throws ClassCastException.
 */
private fun <T> e_2<T>.withRequestHeaders(headersBlock: u3.a_2.() -> u3.a_2): e_2<T> {
    return (this as f_2<T>).f(u3.b(u3.a_2().headersBlock().a))
}
