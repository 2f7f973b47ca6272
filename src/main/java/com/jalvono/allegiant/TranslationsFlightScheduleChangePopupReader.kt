/*
 * Provides FlightScheduleChangePopup parsing as a shared Function1 value; like
 * FlightScheduleChangePopupMapper, it only forwards the reader to
 * FlightScheduleChangePopup.invoke.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object TranslationsFlightScheduleChangePopupReader :
    Function1<ResponseReader, WeatherAlertTranslationsQuery.FlightScheduleChangePopup> {
  override
      fun invoke(reader: ResponseReader):
      WeatherAlertTranslationsQuery.FlightScheduleChangePopup =
      WeatherAlertTranslationsQuery.FlightScheduleChangePopup.invoke(reader)
}
