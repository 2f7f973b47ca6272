/*
 * Writes each ancillary's marshaller as one list item, in list order; a null or empty list writes
 * no items.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object AncillaryListWriter : (List<FlightBundleAncillary.Ancillary>?, ListItemWriter) -> Unit {
  override fun invoke(list: List<FlightBundleAncillary.Ancillary>?, listItemWriter: ListItemWriter) {
    list?.forEach {
      listItemWriter.writeObject(it.marshaller())
    }
  }
}
