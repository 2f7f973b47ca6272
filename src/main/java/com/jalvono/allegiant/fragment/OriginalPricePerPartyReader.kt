/*
 * Builds an OriginalPricePerParty from a ResponseReader by calling its companion invoke, matching
 * OriginalPricePerPartyCompanionMapper's map result.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OriginalPricePerPartyReader :
    Function1<ResponseReader, FlightBundleAncillary.OriginalPricePerParty> {
  override fun invoke(reader: ResponseReader): FlightBundleAncillary.OriginalPricePerParty =
      FlightBundleAncillary.OriginalPricePerParty.invoke(reader)
}
