/*
 * Function-object form of the FlightItemWithBundle parse, doing the same delegation to
 * FlightItemWithBundle.invoke as FlightItemWithBundleMapper.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlightItemWithBundleReader : (ResponseReader) -> FlightBundleMobileTranslations.FlightItemWithBundle {
  override fun invoke(reader: ResponseReader): FlightBundleMobileTranslations.FlightItemWithBundle =
      FlightBundleMobileTranslations.FlightItemWithBundle.invoke(reader)
}
