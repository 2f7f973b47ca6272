/*
 * Builds a BundlePricePerPerson from a ResponseReader through the ResponseFieldMapper map method;
 * BundlePricePerPersonReader reaches the same companion invoke as a function.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal object BundlePricePerPersonCompanionMapper :
    ResponseFieldMapper<FlightBundleAncillary.BundlePricePerPerson> {
  override fun map(responseReader: ResponseReader):
      FlightBundleAncillary.BundlePricePerPerson = FlightBundleAncillary.BundlePricePerPerson.invoke(responseReader)
}
