package com.jalvono.allegiant.fragment

import e3.o_2
import java.math.BigDecimal
import api.response.c_2

internal object IntListWriter : Function2<List<Int?>?, o_2, Unit> {
  final override fun invoke(list: List<Int?>?, listItemWriter: o_2): Unit {
    // A null or empty list returns without touching listItemWriter, so neither case throws.
    if (list != null) {
      val iterator = list.iterator()
      if (iterator.hasNext()) {
        val value = iterator.next()
        listItemWriter as c_2
        if (value != null) {
          BigDecimal.valueOf(value.toLong())
        }
        // Writing an integer item always fails here, so any non-empty list throws.
        throw NullPointerException()
      }
    }
  }
}
