/*
 * Function-object counterpart of FlightInformationMapper: each call reads one FlightInformation by
 * passing the reader to FlightInformation.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlightInformationReader : (ResponseReader) -> FlightBundleMobileTranslations.FlightInformation {
  override fun invoke(reader: ResponseReader): FlightBundleMobileTranslations.FlightInformation =
      FlightBundleMobileTranslations.FlightInformation.invoke(reader)
}
