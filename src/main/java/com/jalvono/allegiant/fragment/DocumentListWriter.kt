package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

/** Writes every document of a traveler as an object item of the list. */
internal object DocumentListWriter : Function2<List<Traveler.Document>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<Traveler.Document>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // Null and empty lists both write no items, and the order follows the list.
    value?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
