package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Typed counterpart of FlightItemWithBundleReader; both call FlightItemWithBundle.invoke.
 */
class FlightItemWithBundleMapper : k_2<FlightBundleMobileTranslations.FlightItemWithBundle> {
  override fun map(responseReader: n_2): FlightBundleMobileTranslations.FlightItemWithBundle =
      FlightBundleMobileTranslations.FlightItemWithBundle.invoke(responseReader)
}
