package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Builds OriginalPricePerParty's Fragments holder from the reader exactly as given.
 */
internal object OriginalPricePerPartyFragmentsCompanionMapper :
    k_2<FlightBundleAncillary.OriginalPricePerParty.Fragments> {
  override fun map(responseReader: n_2):
      FlightBundleAncillary.OriginalPricePerParty.Fragments =
      FlightBundleAncillary.OriginalPricePerParty.Fragments.invoke(responseReader)
}
