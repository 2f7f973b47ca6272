package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Typed counterpart of FlightInformationReader; both call FlightInformation.invoke.
 */
class FlightInformationMapper : k_2<FlightBundleMobileTranslations.FlightInformation> {
  override fun map(responseReader: n_2): FlightBundleMobileTranslations.FlightInformation =
      FlightBundleMobileTranslations.FlightInformation.invoke(responseReader)
}
