package com.jalvono.allegiant.fragment

import e3.n_2
import kotlin.jvm.functions.Function1

/**
 * Function form of BundlePricePerParty's companion invoke, for use where a reader callback is
 * expected.
 */
internal object BundlePricePerPartyReader :
    Function1<n_2, FlightBundleAncillary.BundlePricePerParty> {
  override fun invoke(reader: n_2): FlightBundleAncillary.BundlePricePerParty =
      FlightBundleAncillary.BundlePricePerParty.invoke(reader)
}
