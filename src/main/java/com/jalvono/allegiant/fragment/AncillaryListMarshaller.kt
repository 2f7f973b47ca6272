/*
 * Writes each ancillary in a list as one object into an Apollo list writer, using that element's
 * own marshaller.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object AncillaryListMarshaller: Function2<List<FlightBundleAncillary.Ancillary>?, ListItemWriter, Unit> {
  override fun invoke(value: List<FlightBundleAncillary.Ancillary>?, listItemWriter: ListItemWriter) {
    // A null list writes no items.
    value?.forEach { value_ ->
      listItemWriter.writeObject(value_.marshaller())
    }
  }
}
