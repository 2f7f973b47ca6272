/*
 * Singleton Function1 that reads a CancelItineraryIropPopup; it mirrors
 * CancelItineraryIropPopupMapper by calling the same invoke with the reader unchanged.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object TranslationsCancelItineraryIropPopupReader :
    Function1<ResponseReader, WeatherAlertTranslationsQuery.CancelItineraryIropPopup> {
  override
      fun invoke(reader: ResponseReader): WeatherAlertTranslationsQuery.CancelItineraryIropPopup =
      WeatherAlertTranslationsQuery.CancelItineraryIropPopup.invoke(reader)
}
