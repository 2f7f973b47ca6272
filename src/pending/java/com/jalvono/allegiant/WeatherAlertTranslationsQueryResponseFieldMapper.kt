package com.jalvono.allegiant

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Same delegation as DataMapper; both call Data.invoke on the reader.
 */
class WeatherAlertTranslationsQueryResponseFieldMapper :
    ResponseFieldMapper<WeatherAlertTranslationsQuery.Data> {
  override fun map(responseReader: ResponseReader): WeatherAlertTranslationsQuery.Data =
      WeatherAlertTranslationsQuery.Data.invoke(responseReader)
}
