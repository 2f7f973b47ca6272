package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Maps the whole type by passing the reader straight to FlightBundleMobileTranslations.invoke.
 */
class FlightBundleMobileTranslationsMapper : k_2<FlightBundleMobileTranslations>
    {
  override fun map(responseReader: n_2): FlightBundleMobileTranslations =
      FlightBundleMobileTranslations.invoke(responseReader)
}
