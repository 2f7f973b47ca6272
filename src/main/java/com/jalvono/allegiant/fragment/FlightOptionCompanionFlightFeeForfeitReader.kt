/*
 * Singleton function that parses a FlightOption.FlightFeeForfeit, passing the ResponseReader
 * unchanged to that type's companion invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlightOptionCompanionFlightFeeForfeitReader : Function1<ResponseReader,
    FlightOption.FlightFeeForfeit> {
  override
      fun invoke(reader: ResponseReader): FlightOption.FlightFeeForfeit =
      FlightOption.FlightFeeForfeit.invoke(reader)
}
