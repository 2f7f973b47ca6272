/*
 * Singleton function object for TripSummaryPage; invoke returns TripSummaryPage.invoke(reader),
 * which is the same call that TripSummaryPageMapper makes.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object TranslationsTripSummaryPageReader :
    Function1<ResponseReader, WeatherAlertTranslationsQuery.TripSummaryPage> {
  override
      fun invoke(reader: ResponseReader): WeatherAlertTranslationsQuery.TripSummaryPage =
      WeatherAlertTranslationsQuery.TripSummaryPage.invoke(reader)
}
