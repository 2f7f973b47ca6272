package com.jalvono.allegiant.fragment

import e3.n_2
import kotlin.jvm.functions.Function1

/**
 * Delegates to OriginalPricePerPerson's companion invoke and makes no extra checks.
 */
internal object OriginalPricePerPersonReader :
    Function1<n_2, FlightBundleAncillary.OriginalPricePerPerson> {
  override fun invoke(reader: n_2): FlightBundleAncillary.OriginalPricePerPerson =
      FlightBundleAncillary.OriginalPricePerPerson.invoke(reader)
}
