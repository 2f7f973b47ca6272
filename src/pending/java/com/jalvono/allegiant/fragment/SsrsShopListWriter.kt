package com.jalvono.allegiant.fragment

import e3.o_2
import api.response.c_2

internal object SsrsShopListWriter :
    Function2<List<FlightOrderItemForFindOrder.SsrsShop>?, o_2, Unit> {
  final override fun invoke(
      list: List<FlightOrderItemForFindOrder.SsrsShop>?,
      listItemWriter: o_2
  ): Unit {
    // A null list is skipped. For each item, a listItemWriter that is not a c_2 throws
    // ClassCastException.
    list?.forEach { it ->
      (listItemWriter as c_2).b(it.marshaller())
    }
  }
}
