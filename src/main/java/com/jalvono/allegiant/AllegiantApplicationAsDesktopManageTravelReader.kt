/*
 * Exposes AsDesktopManageTravel parsing as a singleton function object that can be passed wherever
 * a reader-to-value function is expected.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object AllegiantApplicationAsDesktopManageTravelReader :
    Function1<ResponseReader, WeatherAlertTranslationsQuery.AsDesktopManageTravel> {
  override fun invoke(reader: ResponseReader): WeatherAlertTranslationsQuery.AsDesktopManageTravel =
      WeatherAlertTranslationsQuery.AsDesktopManageTravel.invoke(reader)
}
