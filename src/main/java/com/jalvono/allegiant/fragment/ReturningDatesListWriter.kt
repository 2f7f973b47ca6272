package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

// Writes each returning date as an object item of the list.
internal object ReturningDatesListWriter : Function2<List<FlightCalendar.ReturningDate>?, ListItemWriter, Unit> {
  override operator fun invoke(
    list: List<FlightCalendar.ReturningDate>?,
    listItemWriter: ListItemWriter
  ) {
    // A null list writes no items; otherwise items keep their list order.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
