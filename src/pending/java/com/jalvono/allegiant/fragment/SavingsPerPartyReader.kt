package com.jalvono.allegiant.fragment

import e3.n_2
import kotlin.jvm.functions.Function1

/**
 * Delegates to SavingsPerParty's companion invoke, passing the reader through unchanged.
 */
internal object SavingsPerPartyReader :
    Function1<n_2, FlightBundleAncillary.SavingsPerParty> {
  override fun invoke(reader: n_2): FlightBundleAncillary.SavingsPerParty =
      FlightBundleAncillary.SavingsPerParty.invoke(reader)
}
