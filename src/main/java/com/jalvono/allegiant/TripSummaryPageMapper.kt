/*
 * Adapts TripSummaryPage.invoke to Apollo's ResponseFieldMapper interface; the mapper holds no
 * fields, so separate instances behave identically.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TripSummaryPageMapper : ResponseFieldMapper<WeatherAlertTranslationsQuery.TripSummaryPage> {
  override fun map(responseReader: ResponseReader): WeatherAlertTranslationsQuery.TripSummaryPage =
      WeatherAlertTranslationsQuery.TripSummaryPage.invoke(responseReader)
}
