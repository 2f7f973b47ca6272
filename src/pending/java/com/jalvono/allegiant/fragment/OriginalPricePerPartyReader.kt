package com.jalvono.allegiant.fragment

import e3.n_2
import kotlin.jvm.functions.Function1

/**
 * Delegates to OriginalPricePerParty's companion invoke and adds no logic of its own.
 */
internal object OriginalPricePerPartyReader :
    Function1<n_2, FlightBundleAncillary.OriginalPricePerParty> {
  override fun invoke(reader: n_2): FlightBundleAncillary.OriginalPricePerParty =
      FlightBundleAncillary.OriginalPricePerParty.invoke(reader)
}
