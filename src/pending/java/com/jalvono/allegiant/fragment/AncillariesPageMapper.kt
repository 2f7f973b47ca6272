package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Typed counterpart of AncillariesPageReader; both call AncillariesPage.invoke.
 */
class AncillariesPageMapper : k_2<FlightBundleMobileTranslations.AncillariesPage> {
  override fun map(responseReader: n_2): FlightBundleMobileTranslations.AncillariesPage =
      FlightBundleMobileTranslations.AncillariesPage.invoke(responseReader)
}
