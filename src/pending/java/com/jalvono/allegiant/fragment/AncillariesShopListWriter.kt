package com.jalvono.allegiant.fragment

import e3.o_2
import api.response.c_2

internal object AncillariesShopListWriter :
    Function2<List<FlightOrderItemForFindOrder.AncillariesShop>?, o_2, Unit> {
  final override fun invoke(
      list: List<FlightOrderItemForFindOrder.AncillariesShop>?,
      listItemWriter: o_2
  ): Unit {
    // A null list writes nothing. Otherwise listItemWriter must be a c_2, or the cast throws.
    list?.forEach { it ->
      (listItemWriter as c_2).b(it.marshaller())
    }
  }
}
