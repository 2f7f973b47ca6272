package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Typed counterpart of CommonReader; both call Common.invoke.
 */
class CommonMapper : k_2<FlightBundleMobileTranslations.Common> {
  override fun map(responseReader: n_2): FlightBundleMobileTranslations.Common =
      FlightBundleMobileTranslations.Common.invoke(responseReader)
}
