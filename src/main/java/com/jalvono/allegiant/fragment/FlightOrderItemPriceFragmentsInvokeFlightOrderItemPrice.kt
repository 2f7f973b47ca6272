/*
 * Wraps FlightOrderItemPrice.invoke as a function value that turns a ResponseReader into a
 * FlightOrderItemPrice.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlightOrderItemPriceFragmentsInvokeFlightOrderItemPrice :
    Function1<ResponseReader, FlightOrderItemPrice> {
    override fun invoke(reader: ResponseReader) = FlightOrderItemPrice.invoke(reader)
}
