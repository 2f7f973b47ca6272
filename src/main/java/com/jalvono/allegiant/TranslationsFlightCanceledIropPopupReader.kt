/*
 * Function object form of FlightCanceledIropPopup parsing that matches
 * FlightCanceledIropPopupMapper; the reader is passed straight to FlightCanceledIropPopup.invoke.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object TranslationsFlightCanceledIropPopupReader :
    Function1<ResponseReader, WeatherAlertTranslationsQuery.FlightCanceledIropPopup> {
  override
      fun invoke(reader: ResponseReader): WeatherAlertTranslationsQuery.FlightCanceledIropPopup =
      WeatherAlertTranslationsQuery.FlightCanceledIropPopup.invoke(reader)
}
