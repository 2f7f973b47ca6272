/*
 * Singleton function object that turns a reader into Translations by delegating to
 * Translations.invoke, usable as a plain function value.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsDesktopManageTravelTranslationsReader :
    Function1<ResponseReader, WeatherAlertTranslationsQuery.Translations> {
  override fun invoke(reader: ResponseReader): WeatherAlertTranslationsQuery.Translations =
      WeatherAlertTranslationsQuery.Translations.invoke(reader)
}
