/*
 * Supplies a stateless ResponseFieldMapper for FlightCanceledIropPopup; map adds no checks and
 * returns whatever FlightCanceledIropPopup.invoke builds from the reader.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FlightCanceledIropPopupMapper :
    ResponseFieldMapper<WeatherAlertTranslationsQuery.FlightCanceledIropPopup> {
  override
      fun map(responseReader: ResponseReader): WeatherAlertTranslationsQuery.FlightCanceledIropPopup
  = WeatherAlertTranslationsQuery.FlightCanceledIropPopup.invoke(responseReader)
}
