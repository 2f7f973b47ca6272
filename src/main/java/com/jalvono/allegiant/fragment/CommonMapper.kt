/*
 * Maps a response object to a Common translations value by handing the reader unchanged to
 * Common.invoke, as a ResponseFieldMapper.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CommonMapper : ResponseFieldMapper<FlightBundleMobileTranslations.Common> {
  override fun map(responseReader: ResponseReader): FlightBundleMobileTranslations.Common =
      FlightBundleMobileTranslations.Common.invoke(responseReader)
}
