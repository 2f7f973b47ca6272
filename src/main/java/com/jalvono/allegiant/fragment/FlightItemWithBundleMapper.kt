/*
 * Maps a response object to a FlightItemWithBundle by passing the reader unchanged to
 * FlightItemWithBundle.invoke, for code that needs a ResponseFieldMapper instance.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FlightItemWithBundleMapper : ResponseFieldMapper<FlightBundleMobileTranslations.FlightItemWithBundle> {
  override fun map(responseReader: ResponseReader): FlightBundleMobileTranslations.FlightItemWithBundle =
      FlightBundleMobileTranslations.FlightItemWithBundle.invoke(responseReader)
}
