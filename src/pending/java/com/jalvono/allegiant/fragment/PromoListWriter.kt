package com.jalvono.allegiant.fragment

import e3.o_2

/**
 * Writes each promo of the list as a list item; missing promos are written as null.
 */
internal class PromoListWriter : Function2<List<Hotel.Promo?>?, o_2, Unit> {
  override fun invoke(list: List<Hotel.Promo?>?, listItemWriter: o_2) {
    list?.forEach {
      // A null promo still writes a null item, keeping positions.
      listItemWriter.b(it?.marshaller())
    }
  }
}
