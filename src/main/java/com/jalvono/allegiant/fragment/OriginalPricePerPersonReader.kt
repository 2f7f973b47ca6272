/*
 * Builds an OriginalPricePerPerson from a ResponseReader by calling its companion invoke, matching
 * OriginalPricePerPersonCompanionMapper's map result.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OriginalPricePerPersonReader :
    Function1<ResponseReader, FlightBundleAncillary.OriginalPricePerPerson> {
  override fun invoke(reader: ResponseReader): FlightBundleAncillary.OriginalPricePerPerson =
      FlightBundleAncillary.OriginalPricePerPerson.invoke(reader)
}
