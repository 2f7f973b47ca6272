/*
 * Lets Apollo's ResponseFieldMapper interface build an AllegiantApplication by forwarding the
 * reader unchanged to that type's own invoke function.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AllegiantApplicationMapper : ResponseFieldMapper<WeatherAlertTranslationsQuery.AllegiantApplication> {
  override fun map(responseReader: ResponseReader): WeatherAlertTranslationsQuery.AllegiantApplication =
      WeatherAlertTranslationsQuery.AllegiantApplication.invoke(responseReader)
}
