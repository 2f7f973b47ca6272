package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

class OrderAncillaryShopListWriter() : Function2<List<Order.AncillaryShop>?, ListItemWriter, Unit> {
  override fun invoke(list: List<Order.AncillaryShop>?, listItemWriter: ListItemWriter) {
    // A null list writes nothing; otherwise shops are written in list order.
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
