/*
 * Parses the whole FlightBundleMobileTranslations fragment by delegating to its invoke with the
 * same reader, for callers that take a ResponseFieldMapper.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FlightBundleMobileTranslationsMapper : ResponseFieldMapper<FlightBundleMobileTranslations>
    {
  override fun map(responseReader: ResponseReader): FlightBundleMobileTranslations =
      FlightBundleMobileTranslations.invoke(responseReader)
}
