package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Function-object form of AncillariesPageMapper, internal and so usable only within this module.
 */
internal object AncillariesPageReader : (n_2) -> FlightBundleMobileTranslations.AncillariesPage {
  override fun invoke(reader: n_2): FlightBundleMobileTranslations.AncillariesPage =
      FlightBundleMobileTranslations.AncillariesPage.invoke(reader)
}
