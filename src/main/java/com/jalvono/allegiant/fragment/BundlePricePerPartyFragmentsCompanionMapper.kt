/*
 * Builds the Fragments nested in BundlePricePerParty from a ResponseReader, handing the reader
 * unchanged to the Fragments companion invoke from ResponseFieldMapper's map.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal object BundlePricePerPartyFragmentsCompanionMapper :
    ResponseFieldMapper<FlightBundleAncillary.BundlePricePerParty.Fragments> {
  override fun map(responseReader: ResponseReader): FlightBundleAncillary.BundlePricePerParty.Fragments
      = FlightBundleAncillary.BundlePricePerParty.Fragments.invoke(responseReader)
}
