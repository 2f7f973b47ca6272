package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

// Writes every traveler seat price of the list as an object item.
internal object TravelerSeatPricesWriter : Function2<List<FlightSeat.TravelerSeatPrice>?, ListItemWriter, Unit> {
  /**
   * A null list writes no items, same as an empty one.
   */
  override fun invoke(list: List<FlightSeat.TravelerSeatPrice>?, listItemWriter: ListItemWriter) {
    list?.forEach { listItemWriter.writeObject(it.marshaller()) }
  }
}
