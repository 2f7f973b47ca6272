/*
 * Writes a nullable list of nullable Ints to an Apollo ListItemWriter, one element at a time in
 * iteration order.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object IntListWriter : Function2<List<Int?>?, ListItemWriter, Unit> {
  final override fun invoke(list: List<Int?>?, listItemWriter: ListItemWriter): Unit {
    // A null list writes nothing.
    if (list != null) {
      val iterator = list.iterator()
      while (iterator.hasNext()) {
        val value = iterator.next()
        // Null entries are not skipped: each element, null or not, produces one writeInt call.
        listItemWriter.writeInt(value)
      }
    }
  }
}
