/*
 * Wraps Flight.invoke as a function value that turns a ResponseReader into a Flight.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlightOrderItemFlightFragmentsInvokeFlight : Function1<ResponseReader, Flight> {
    override fun invoke(reader: ResponseReader) = Flight.invoke(reader)
}
