package com.jalvono.allegiant

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Holds no state; TranslationsTripSummaryPageReader makes the same TripSummaryPage.invoke call.
 */
class TripSummaryPageMapper : ResponseFieldMapper<WeatherAlertTranslationsQuery.TripSummaryPage> {
  override fun map(responseReader: ResponseReader): WeatherAlertTranslationsQuery.TripSummaryPage =
      WeatherAlertTranslationsQuery.TripSummaryPage.invoke(responseReader)
}
