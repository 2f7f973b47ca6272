/*
 * Maps a response object to a SeatsPage translations value by handing the reader to
 * SeatsPage.invoke, as a ResponseFieldMapper implementation.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SeatsPageMapper : ResponseFieldMapper<FlightBundleMobileTranslations.SeatsPage> {
  override fun map(responseReader: ResponseReader): FlightBundleMobileTranslations.SeatsPage =
      FlightBundleMobileTranslations.SeatsPage.invoke(responseReader)
}
