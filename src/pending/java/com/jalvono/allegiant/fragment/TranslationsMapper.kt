package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Does the same parse as TranslationsReader, wrapped as a k_2 implementation.
 */
class TranslationsMapper : k_2<FlightBundleMobileTranslations.Translations> {
  override fun map(responseReader: n_2): FlightBundleMobileTranslations.Translations =
      FlightBundleMobileTranslations.Translations.invoke(responseReader)
}
