package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Typed counterpart of SeatsPageReader; both call SeatsPage.invoke.
 */
class SeatsPageMapper : k_2<FlightBundleMobileTranslations.SeatsPage> {
  override fun map(responseReader: n_2): FlightBundleMobileTranslations.SeatsPage =
      FlightBundleMobileTranslations.SeatsPage.invoke(responseReader)
}
