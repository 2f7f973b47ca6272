package com.jalvono.allegiant.fragment

import e3.n_2
import kotlin.jvm.functions.Function1

/**
 * Per-person savings counterpart that delegates straight to SavingsPerPerson's companion invoke.
 */
internal object SavingsPerPersonReader :
    Function1<n_2, FlightBundleAncillary.SavingsPerPerson> {
  override fun invoke(reader: n_2): FlightBundleAncillary.SavingsPerPerson =
      FlightBundleAncillary.SavingsPerPerson.invoke(reader)
}
