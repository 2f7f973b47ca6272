/*
 * Builds a FlightInformation value from a response object by passing the reader straight to
 * FlightInformation.invoke, wrapped as a ResponseFieldMapper implementation.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FlightInformationMapper : ResponseFieldMapper<FlightBundleMobileTranslations.FlightInformation> {
  override fun map(responseReader: ResponseReader): FlightBundleMobileTranslations.FlightInformation =
      FlightBundleMobileTranslations.FlightInformation.invoke(responseReader)
}
