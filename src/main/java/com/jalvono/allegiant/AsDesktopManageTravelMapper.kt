/*
 * Implements ResponseFieldMapper for AsDesktopManageTravel; map keeps no state and hands the
 * reader to AsDesktopManageTravel.invoke, so separate instances behave identically.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AsDesktopManageTravelMapper : ResponseFieldMapper<WeatherAlertTranslationsQuery.AsDesktopManageTravel> {
  override fun map(responseReader: ResponseReader): WeatherAlertTranslationsQuery.AsDesktopManageTravel =
      WeatherAlertTranslationsQuery.AsDesktopManageTravel.invoke(responseReader)
}
