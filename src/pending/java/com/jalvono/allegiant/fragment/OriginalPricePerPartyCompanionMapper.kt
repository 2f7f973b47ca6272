package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * k_2 form of OriginalPricePerParty's companion invoke; OriginalPricePerPartyReader is the
 * function form.
 */
internal object OriginalPricePerPartyCompanionMapper :
    k_2<FlightBundleAncillary.OriginalPricePerParty> {
  override fun map(responseReader: n_2):
      FlightBundleAncillary.OriginalPricePerParty = FlightBundleAncillary.OriginalPricePerParty.invoke(responseReader)
}
