package com.jalvono.allegiant

import e3.ResponseReader

/**
 * Singleton function form of FlightScheduleChangePopupMapper; both end in
 * FlightScheduleChangePopup.invoke.
 */
internal object TranslationsFlightScheduleChangePopupReader :
    Function1<ResponseReader, WeatherAlertTranslationsQuery.FlightScheduleChangePopup> {
  override
      fun invoke(reader: ResponseReader):
      WeatherAlertTranslationsQuery.FlightScheduleChangePopup =
      WeatherAlertTranslationsQuery.FlightScheduleChangePopup.invoke(reader)
}
