/*
 * ResponseFieldMapper for Translations that does no work of its own and produces its result by
 * calling Translations.invoke on the given reader.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TranslationsMapper : ResponseFieldMapper<WeatherAlertTranslationsQuery.Translations> {
  override fun map(responseReader: ResponseReader): WeatherAlertTranslationsQuery.Translations =
      WeatherAlertTranslationsQuery.Translations.invoke(responseReader)
}
