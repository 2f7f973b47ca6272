/*
 * Writes a nullable FeatureSegment list item by item through each segment's marshaller, as a
 * reusable (List?, ListItemWriter) function; a null list writes nothing.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object TravelInsuranceQuoteFeatureSegmentListWriter : Function2<List<TravelInsuranceQuote.FeatureSegment>?,
    ListItemWriter, Unit> {
  override fun invoke(`list`: List<TravelInsuranceQuote.FeatureSegment>?, listItemWriter: ListItemWriter) {
    if (`list` != null) {
      for (`item` in `list`) {
        listItemWriter.writeObject(`item`.marshaller())
      }
    }
  }
}
