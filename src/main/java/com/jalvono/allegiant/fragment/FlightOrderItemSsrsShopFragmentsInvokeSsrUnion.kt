/*
 * Wraps SsrUnion.invoke as a function value that turns a ResponseReader into an SsrUnion.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlightOrderItemSsrsShopFragmentsInvokeSsrUnion : Function1<ResponseReader, SsrUnion> {
    override fun invoke(reader: ResponseReader) = SsrUnion.invoke(reader)
}
