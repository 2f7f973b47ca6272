/*
 * Maps a response into CancelItineraryIropPopup for code that expects a ResponseFieldMapper; all
 * parsing happens in CancelItineraryIropPopup.invoke, which receives the same reader.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CancelItineraryIropPopupMapper :
    ResponseFieldMapper<WeatherAlertTranslationsQuery.CancelItineraryIropPopup> {
  override
      fun map(responseReader: ResponseReader): WeatherAlertTranslationsQuery.CancelItineraryIropPopup
      = WeatherAlertTranslationsQuery.CancelItineraryIropPopup.invoke(responseReader)
}
