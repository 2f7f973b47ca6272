package com.jalvono.allegiant.fragment

import mapping.ListItemWriter
import api.response.ListItemWriterImpl

class OrderMarshaller11() : Function2<List<Order.Traveler>?, ListItemWriter, Unit> {
  override fun invoke(list: List<Order.Traveler>?, listItemWriter: ListItemWriter) {
    // A null list writes nothing; otherwise items are written in list order, and the cast throws
    // for any writer that is not a ListItemWriterImpl.
    list?.forEach {
      listItemWriter as ListItemWriterImpl
      listItemWriter.write(it.marshaller())
    }
  }
}
