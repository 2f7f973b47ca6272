/*
 * A function object that builds the FlightOption fragment by passing the response reader to
 * FlightOption.
 */
package com.jalvono.allegiant

import com.jalvono.allegiant.fragment.FlightOption

import com.apollographql.apollo.api.internal.ResponseReader

object DepartingFragmentsFlightOptionReader : Function1<ResponseReader, FlightOption> {
    override operator fun invoke(reader: ResponseReader): FlightOption = FlightOption(reader)
}
