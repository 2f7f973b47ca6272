package com.jalvono.allegiant.fragment

import e3.n_2
import kotlin.jvm.functions.Function1

/**
 * Function form of BundlePricePerPerson's companion invoke, and it keeps no state.
 */
internal object BundlePricePerPersonReader :
    Function1<n_2, FlightBundleAncillary.BundlePricePerPerson> {
  override fun invoke(reader: n_2): FlightBundleAncillary.BundlePricePerPerson =
      FlightBundleAncillary.BundlePricePerPerson.invoke(reader)
}
