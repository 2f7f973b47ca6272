/*
 * Wraps FlightOption.invoke in a singleton function object. Code that expects a (ResponseReader)
 * -> FlightOption lambda can pass it directly.
 */
package com.jalvono.allegiant

import com.jalvono.allegiant.fragment.FlightOption
import com.apollographql.apollo.api.internal.ResponseReader

internal object GetFlightsQueryReturningFragmentsFlightOption : Function1<ResponseReader, FlightOption> {
    override operator fun invoke(reader: ResponseReader): FlightOption {
        return FlightOption.invoke(reader)
    }
}
