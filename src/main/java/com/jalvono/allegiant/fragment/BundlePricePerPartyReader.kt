/*
 * Function form of BundlePricePerParty's companion invoke, giving the same result as
 * BundlePricePerPartyCompanionMapper's map for a ResponseReader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BundlePricePerPartyReader :
    Function1<ResponseReader, FlightBundleAncillary.BundlePricePerParty> {
  override fun invoke(reader: ResponseReader): FlightBundleAncillary.BundlePricePerParty =
      FlightBundleAncillary.BundlePricePerParty.invoke(reader)
}
