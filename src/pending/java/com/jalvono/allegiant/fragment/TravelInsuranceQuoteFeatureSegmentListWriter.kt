package com.jalvono.allegiant.fragment

import apolloapi.ListItemWriter
import api.response.ListItemWriterImpl

/**
 * Writes featureSegments items through each segment's own marshaller, in list order. A null list
 * writes no items.
 */
internal object TravelInsuranceQuoteFeatureSegmentListWriter : Function2<List<TravelInsuranceQuote.FeatureSegment>?,
    ListItemWriter, Unit> {
  override fun invoke(`list`: List<TravelInsuranceQuote.FeatureSegment>?, listItemWriter: ListItemWriter) {
    if (`list` != null) {
      for (`item` in `list`) {
        (listItemWriter as ListItemWriterImpl).writeObject(`item`.marshaller())
      }
    }
  }
}
