/*
 * Function value that parses the package-level Flight type, not FlightOption.Flight, through its
 * companion invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlightOptionFlightFragmentsCompanionFlightReader : Function1<ResponseReader, Flight>
    {
  override
      fun invoke(reader: ResponseReader): Flight = Flight.invoke(reader)
}
