/*
 * Writes a nullable list of AvailableSsr entries to an Apollo ListItemWriter, one object per
 * element, taken from each element's marshaller.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object AvailableSsrListWriter :
    Function2<List<FlightOrderItemForFindOrder.AvailableSsr>?, ListItemWriter, Unit> {
  final override fun invoke(
      list: List<FlightOrderItemForFindOrder.AvailableSsr>?,
      listItemWriter: ListItemWriter
  ): Unit {
    // A null list emits no items, and the writes follow the list's order.
    list?.forEach { it ->
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
