package com.jalvono.allegiant

import e3.ResponseReader

/**
 * Singleton function form of CancelItineraryIropPopupMapper; both end in
 * CancelItineraryIropPopup.invoke.
 */
internal object TranslationsCancelItineraryIropPopupReader :
    Function1<ResponseReader, WeatherAlertTranslationsQuery.CancelItineraryIropPopup> {
  override
      fun invoke(reader: ResponseReader): WeatherAlertTranslationsQuery.CancelItineraryIropPopup =
      WeatherAlertTranslationsQuery.CancelItineraryIropPopup.invoke(reader)
}
