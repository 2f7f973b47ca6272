/*
 * Wraps FlightScheduleChangePopup.invoke as a ResponseFieldMapper so the schedule-change popup can
 * be mapped through Apollo's mapper interface without any extra state.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FlightScheduleChangePopupMapper :
    ResponseFieldMapper<WeatherAlertTranslationsQuery.FlightScheduleChangePopup> {
  override
      fun map(responseReader: ResponseReader): WeatherAlertTranslationsQuery.FlightScheduleChangePopup
  = WeatherAlertTranslationsQuery.FlightScheduleChangePopup.invoke(responseReader)
}
