/*
 * Writes each order traveler to a response list in list order through its marshaller, and writes
 * nothing for a null list.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

class OrderTravelerListWriter() : Function2<List<Order.Traveler>?, ListItemWriter, Unit> {
  override fun invoke(list: List<Order.Traveler>?, listItemWriter: ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
