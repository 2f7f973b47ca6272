package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Does the same parse as TranslationsReader, wrapped as a ResponseFieldMapper implementation.
 */
class TranslationsMapper : ResponseFieldMapper<FlightBundleMobileTranslations.Translations> {
  override fun map(responseReader: ResponseReader): FlightBundleMobileTranslations.Translations =
      FlightBundleMobileTranslations.Translations.invoke(responseReader)
}
