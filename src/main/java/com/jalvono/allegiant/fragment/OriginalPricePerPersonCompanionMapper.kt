package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * ResponseFieldMapper form of OriginalPricePerPerson's companion invoke;
 * OriginalPricePerPersonReader is the function form.
 */
internal object OriginalPricePerPersonCompanionMapper :
    ResponseFieldMapper<FlightBundleAncillary.OriginalPricePerPerson> {
  override fun map(responseReader: ResponseReader):
      FlightBundleAncillary.OriginalPricePerPerson = FlightBundleAncillary.OriginalPricePerPerson.invoke(responseReader)
}
