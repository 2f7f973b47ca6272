/*
 * Builds a BundlePricePerParty from a ResponseReader through the ResponseFieldMapper map method;
 * BundlePricePerPartyReader reaches the same companion invoke as a function.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal object BundlePricePerPartyCompanionMapper :
    ResponseFieldMapper<FlightBundleAncillary.BundlePricePerParty> {
  override fun map(responseReader: ResponseReader):
      FlightBundleAncillary.BundlePricePerParty = FlightBundleAncillary.BundlePricePerParty.invoke(responseReader)
}
