package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Function-object form of FlightInformationMapper, internal and so usable only within this module.
 */
internal object FlightInformationReader : (n_2) -> FlightBundleMobileTranslations.FlightInformation {
  override fun invoke(reader: n_2): FlightBundleMobileTranslations.FlightInformation =
      FlightBundleMobileTranslations.FlightInformation.invoke(reader)
}
