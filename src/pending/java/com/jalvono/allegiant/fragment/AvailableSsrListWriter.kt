package com.jalvono.allegiant.fragment

import e3.o_2
import api.response.c_2

internal object AvailableSsrListWriter :
    Function2<List<FlightOrderItemForFindOrder.AvailableSsr>?, o_2, Unit> {
  final override fun invoke(
      list: List<FlightOrderItemForFindOrder.AvailableSsr>?,
      listItemWriter: o_2
  ): Unit {
    // Items are written in list order, one marshaller each; a null list writes nothing.
    list?.forEach { it ->
      (listItemWriter as c_2).b(it.marshaller())
    }
  }
}
