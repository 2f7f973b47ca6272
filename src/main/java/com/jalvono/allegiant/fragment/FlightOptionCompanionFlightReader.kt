/*
 * Function value that parses FlightOption.Flight by handing the ResponseReader directly to that
 * type's companion invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlightOptionCompanionFlightReader : Function1<ResponseReader, FlightOption.Flight> {
  override
      fun invoke(reader: ResponseReader): FlightOption.Flight = FlightOption.Flight.invoke(reader)
}
