package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/**
 * A null list writes nothing; null elements are still passed through.
 */
internal object FlightOptionFlightFareMarshallerStringListWriter : Function2<List<String?>?,
    ListItemWriter, Unit> {
  override
      fun invoke(list: List<String?>?, listItemWriter: ListItemWriter) {
    // Each string is written through the concrete list item writer.
    list?.forEach {
      listItemWriter.writeString(it)
    }
  }
}
