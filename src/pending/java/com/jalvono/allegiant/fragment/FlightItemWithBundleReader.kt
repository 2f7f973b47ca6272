package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Function-object form of FlightItemWithBundleMapper, internal and so usable only within this
 * module.
 */
internal object FlightItemWithBundleReader : (n_2) -> FlightBundleMobileTranslations.FlightItemWithBundle {
  override fun invoke(reader: n_2): FlightBundleMobileTranslations.FlightItemWithBundle =
      FlightBundleMobileTranslations.FlightItemWithBundle.invoke(reader)
}
