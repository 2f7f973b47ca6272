package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import java.math.BigDecimal

internal object IntListWriter : Function2<List<Int?>?, ListItemWriter, Unit> {
  final override fun invoke(list: List<Int?>?, listItemWriter: ListItemWriter): Unit {
    // A null or empty list returns without touching listItemWriter, so neither case throws.
    if (list != null) {
      val iterator = list.iterator()
      if (iterator.hasNext()) {
        val value = iterator.next()
        listItemWriter as ListItemWriter
        if (value != null) {
          BigDecimal.valueOf(value.toLong())
        }
        // Writing an integer item always fails here, so any non-empty list throws.
        throw NullPointerException()
      }
    }
  }
}
