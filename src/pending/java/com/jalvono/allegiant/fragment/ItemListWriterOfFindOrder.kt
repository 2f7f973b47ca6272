/*
 * Writes each order item as an object through its own marshaller, in list order; a null list
 * writes nothing.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ItemListWriter : (List<FindOrder.Item>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(value: List<FindOrder.Item>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
