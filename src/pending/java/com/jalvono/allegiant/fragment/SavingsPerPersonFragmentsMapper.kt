package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

class SavingsPerPersonFragmentsMapper : k_2<Any> {
  /**
   * Declared as returning Any, so callers must cast to SavingsPerPerson.Fragments before use.
   */
  override fun map(responseReader: n_2): Any =
      FlightBundleAncillary.SavingsPerPerson.Fragments.invoke(responseReader)
}
