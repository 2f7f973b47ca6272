package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * ResponseFieldMapper form of OriginalPricePerParty's companion invoke; OriginalPricePerPartyReader
 * is the function form.
 */
internal object OriginalPricePerPartyCompanionMapper :
    ResponseFieldMapper<FlightBundleAncillary.OriginalPricePerParty> {
  override fun map(responseReader: ResponseReader):
      FlightBundleAncillary.OriginalPricePerParty = FlightBundleAncillary.OriginalPricePerParty.invoke(responseReader)
}
