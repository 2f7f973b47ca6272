package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

// Writes each destination of the list as an object item.
internal object FlightLocationDestinationsWriter : (List<FlightLocation.Destination>?, ResponseWriter.ListItemWriter) ->
    Unit {
  override fun invoke(
    list: List<FlightLocation.Destination>?,
    listItemWriter: ResponseWriter.ListItemWriter
  ) {
    // A null list writes no items; otherwise each item is written in list order.
    if (null != list) for (item in list) { listItemWriter.writeObject(item.marshaller()) }
  }
}
