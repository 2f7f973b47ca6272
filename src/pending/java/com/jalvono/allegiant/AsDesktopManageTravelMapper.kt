package com.jalvono.allegiant

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Holds no state, so each map call reads the fields afresh.
 */
class AsDesktopManageTravelMapper : ResponseFieldMapper<WeatherAlertTranslationsQuery.AsDesktopManageTravel> {
  override fun map(responseReader: ResponseReader): WeatherAlertTranslationsQuery.AsDesktopManageTravel =
      WeatherAlertTranslationsQuery.AsDesktopManageTravel.invoke(responseReader)
}
