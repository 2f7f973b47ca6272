package com.jalvono.allegiant

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Holds no state; each map call reads the fields afresh through CancelItineraryIropPopup.invoke.
 */
class CancelItineraryIropPopupMapper :
    ResponseFieldMapper<WeatherAlertTranslationsQuery.CancelItineraryIropPopup> {
  override
      fun map(responseReader: ResponseReader): WeatherAlertTranslationsQuery.CancelItineraryIropPopup
      = WeatherAlertTranslationsQuery.CancelItineraryIropPopup.invoke(responseReader)
}
