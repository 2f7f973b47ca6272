package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Function-object form of CommonMapper, internal and so usable only within this module.
 */
internal object CommonReader : (n_2) -> FlightBundleMobileTranslations.Common {
  override fun invoke(reader: n_2): FlightBundleMobileTranslations.Common =
      FlightBundleMobileTranslations.Common.invoke(reader)
}
