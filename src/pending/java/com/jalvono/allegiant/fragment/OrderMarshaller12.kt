package com.jalvono.allegiant.fragment

import mapping.ListItemWriter
import api.response.ListItemWriterImpl

class OrderMarshaller12() : Function2<List<Order.Payment>?, ListItemWriter, Unit> {
  override fun invoke(list: List<Order.Payment>?, listItemWriter: ListItemWriter) {
    // A null list writes nothing; otherwise payments are written in list order, and the cast
    // throws for any writer that is not a ListItemWriterImpl.
    list?.forEach {
      listItemWriter as ListItemWriterImpl
      listItemWriter.write(it.marshaller())
    }
  }
}
