/*
 * Writes each AncillariesShop of a nullable list into an Apollo ListItemWriter as one object per
 * element, in list order, using that element's own marshaller.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object AncillariesShopListWriter :
    Function2<List<FlightOrderItemForFindOrder.AncillariesShop>?, ListItemWriter, Unit> {
  final override fun invoke(
      list: List<FlightOrderItemForFindOrder.AncillariesShop>?,
      listItemWriter: ListItemWriter
  ): Unit {
    // A null list writes nothing.
    list?.forEach { it ->
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
