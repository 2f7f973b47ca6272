package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Does the same parse as TranslationsMapper, exposed as a plain function object.
 */
internal object TranslationsReader : (n_2) -> FlightBundleMobileTranslations.Translations {
  override fun invoke(reader: n_2): FlightBundleMobileTranslations.Translations =
      FlightBundleMobileTranslations.Translations.invoke(reader)
}
