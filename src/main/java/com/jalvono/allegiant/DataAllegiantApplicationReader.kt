/*
 * Function object that reads an AllegiantApplication; it makes the same delegating call as
 * AllegiantApplicationMapper, but in Function1 form.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataAllegiantApplicationReader :
    Function1<ResponseReader, WeatherAlertTranslationsQuery.AllegiantApplication> {
  override fun invoke(reader: ResponseReader): WeatherAlertTranslationsQuery.AllegiantApplication =
      WeatherAlertTranslationsQuery.AllegiantApplication.invoke(reader)
}
