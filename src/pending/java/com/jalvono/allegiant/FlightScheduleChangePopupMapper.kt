package com.jalvono.allegiant

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Holds no state; each map call reads the fields afresh through FlightScheduleChangePopup.invoke.
 */
class FlightScheduleChangePopupMapper :
    ResponseFieldMapper<WeatherAlertTranslationsQuery.FlightScheduleChangePopup> {
  override
      fun map(responseReader: ResponseReader): WeatherAlertTranslationsQuery.FlightScheduleChangePopup
  = WeatherAlertTranslationsQuery.FlightScheduleChangePopup.invoke(responseReader)
}
