/*
 * Writes each flight of a summary's flight list through the list item writer; a null list writes
 * nothing, and a null flight is written as a null object.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal class FlightListWriter : Function2<List<OrderSummary.Flight?>?, ResponseWriter.ListItemWriter, kotlin.Unit> {
  override fun invoke(list: List<OrderSummary.Flight?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    list?.forEach { it?.marshaller().apply { listItemWriter.writeObject(this) } }
  }
}
