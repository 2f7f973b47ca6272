package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

// Writes each departing date as an object item of the list.
internal object DepartingDatesListWriter : Function2<List<FlightCalendar.DepartingDate>?, ListItemWriter, Unit> {
  override operator fun invoke(
    list: List<FlightCalendar.DepartingDate>?,
    listItemWriter: ListItemWriter
  ) {
    // A null list writes no items; otherwise items keep their list order.
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
