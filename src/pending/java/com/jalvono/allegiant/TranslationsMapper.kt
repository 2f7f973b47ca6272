package com.jalvono.allegiant

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Holds no state; AsDesktopManageTravelTranslationsReader makes the same Translations.invoke call.
 */
class TranslationsMapper : ResponseFieldMapper<WeatherAlertTranslationsQuery.Translations> {
  override fun map(responseReader: ResponseReader): WeatherAlertTranslationsQuery.Translations =
      WeatherAlertTranslationsQuery.Translations.invoke(responseReader)
}
