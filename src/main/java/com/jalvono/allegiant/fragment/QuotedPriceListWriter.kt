/*
 * Writes each quoted price through its marshaller, in list order; a null entry passes a null
 * marshaller, and a null list writes nothing.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

internal object QuotedPriceListWriter : (List<FindOrder.QuotedPrice?>?, ResponseWriter.ListItemWriter) -> Unit {
  override fun invoke(value: List<FindOrder.QuotedPrice?>?, listItemWriter: ResponseWriter.ListItemWriter) {
    value?.forEach {
      listItemWriter.writeObject(it?.marshaller())
    }
  }
}
