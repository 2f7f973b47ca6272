/*
 * Function value that parses one FlightOption.FlightFare, which
 * FlightOptionCompanionFlightFaresReader passes to readObject for each list element.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlightOptionCompanionFlightFareReader : Function1<ResponseReader, FlightOption.FlightFare> {
  override
      fun invoke(reader: ResponseReader): FlightOption.FlightFare = FlightOption.FlightFare.invoke(reader)
}
