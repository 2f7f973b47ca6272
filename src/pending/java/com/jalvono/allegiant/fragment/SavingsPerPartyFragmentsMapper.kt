package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

class SavingsPerPartyFragmentsMapper : k_2<Any> {
  /**
   * Declared as returning Any, so callers must cast to SavingsPerParty.Fragments before use.
   */
  override fun map(responseReader: n_2): Any =
      FlightBundleAncillary.SavingsPerParty.Fragments.invoke(responseReader)
}
