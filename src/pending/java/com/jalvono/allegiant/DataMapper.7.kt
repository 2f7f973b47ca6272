package com.jalvono.allegiant

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Same delegation as WeatherAlertTranslationsQueryResponseFieldMapper; both call Data.invoke on
 * the reader.
 */
class DataMapper : ResponseFieldMapper<WeatherAlertTranslationsQuery.Data> {
  override fun map(responseReader: ResponseReader): WeatherAlertTranslationsQuery.Data =
      WeatherAlertTranslationsQuery.Data.invoke(responseReader)
}
