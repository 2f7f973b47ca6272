package com.jalvono.allegiant

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Holds no state; all field reading is left to AllegiantApplication.invoke.
 */
class AllegiantApplicationMapper : ResponseFieldMapper<WeatherAlertTranslationsQuery.AllegiantApplication> {
  override fun map(responseReader: ResponseReader): WeatherAlertTranslationsQuery.AllegiantApplication =
      WeatherAlertTranslationsQuery.AllegiantApplication.invoke(responseReader)
}
