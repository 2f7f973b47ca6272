/*
 * Writes each SsrsShop of a nullable list as one object on the ListItemWriter, in list order,
 * using the element's own marshaller.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object SsrsShopListWriter :
    Function2<List<FlightOrderItemForFindOrder.SsrsShop>?, ListItemWriter, Unit> {
  final override fun invoke(
      list: List<FlightOrderItemForFindOrder.SsrsShop>?,
      listItemWriter: ListItemWriter
  ): Unit {
    // A null list is skipped.
    list?.forEach { it ->
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
