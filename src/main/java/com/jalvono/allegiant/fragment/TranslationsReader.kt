/*
 * Function-object form of TranslationsMapper, reading a Translations value by passing the reader
 * to Translations.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TranslationsReader : (ResponseReader) -> FlightBundleMobileTranslations.Translations {
  override fun invoke(reader: ResponseReader): FlightBundleMobileTranslations.Translations =
      FlightBundleMobileTranslations.Translations.invoke(reader)
}
