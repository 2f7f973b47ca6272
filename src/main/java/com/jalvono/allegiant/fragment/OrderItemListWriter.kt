/*
 * Writes each order item to a response list in list order through its own marshaller, and writes
 * nothing for a null list.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

class OrderItemListWriter() : Function2<List<Order.Item>?, ListItemWriter, Unit> {
  override fun invoke(list: List<Order.Item>?, listItemWriter: ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
