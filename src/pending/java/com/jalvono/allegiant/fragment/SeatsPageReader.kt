package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Function-object form of SeatsPageMapper, internal and so usable only within this module.
 */
internal object SeatsPageReader : (n_2) -> FlightBundleMobileTranslations.SeatsPage {
  override fun invoke(reader: n_2): FlightBundleMobileTranslations.SeatsPage =
      FlightBundleMobileTranslations.SeatsPage.invoke(reader)
}
