/*
 * Per-element reader for a list of FlightOption.FlightFare, where each item is read as a nested
 * object and FlightOptionCompanionFlightFareReader parses its fields.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object FlightOptionCompanionFlightFaresReader : Function1<ListItemReader, FlightOption.FlightFare> {
  override
      fun invoke(reader: ListItemReader): FlightOption.FlightFare =
      reader.readObject<FlightOption.FlightFare>(FlightOptionCompanionFlightFareReader)
}
