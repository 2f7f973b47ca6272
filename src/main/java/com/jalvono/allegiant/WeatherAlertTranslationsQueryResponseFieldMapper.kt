/*
 * Maps a response reader into WeatherAlertTranslationsQuery.Data by delegating to Data.invoke; the
 * mapper keeps no state and adds no checks.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class WeatherAlertTranslationsQueryResponseFieldMapper :
    ResponseFieldMapper<WeatherAlertTranslationsQuery.Data> {
  override fun map(responseReader: ResponseReader): WeatherAlertTranslationsQuery.Data =
      WeatherAlertTranslationsQuery.Data.invoke(responseReader)
}
