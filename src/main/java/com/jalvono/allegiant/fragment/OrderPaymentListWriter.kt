package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

class OrderPaymentListWriter() : Function2<List<Order.Payment>?, ListItemWriter, Unit> {
  override fun invoke(list: List<Order.Payment>?, listItemWriter: ListItemWriter) {
    // A null list writes nothing; otherwise payments are written in list order.
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
