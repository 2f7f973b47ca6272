package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter

/** Writes every SSR of a traveler as an object item of the list. */
internal object SsrListWriter : Function2<List<Traveler.Ssr>?, ResponseWriter.ListItemWriter, Unit> {
  override fun invoke(value: List<Traveler.Ssr>?, listItemWriter: ResponseWriter.ListItemWriter) {
    // A null list writes no items, the same as an empty list.
    value?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
