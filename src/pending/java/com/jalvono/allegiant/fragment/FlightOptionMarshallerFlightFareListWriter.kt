package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/**
 * A null or empty list writes nothing.
 */
internal object FlightOptionMarshallerFlightFareListWriter : Function2<List<FlightOption.FlightFare>?,
    ListItemWriter, Unit> {
  override
      fun invoke(list: List<FlightOption.FlightFare>?, listItemWriter: ListItemWriter) {
    // Each fare is written as an object using its own marshaller.
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
