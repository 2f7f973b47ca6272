/*
 * Function form of BundlePricePerPerson's companion invoke, giving the same result as
 * BundlePricePerPersonCompanionMapper's map for a ResponseReader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BundlePricePerPersonReader :
    Function1<ResponseReader, FlightBundleAncillary.BundlePricePerPerson> {
  override fun invoke(reader: ResponseReader): FlightBundleAncillary.BundlePricePerPerson =
      FlightBundleAncillary.BundlePricePerPerson.invoke(reader)
}
