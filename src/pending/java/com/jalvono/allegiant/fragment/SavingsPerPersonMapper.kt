package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

class SavingsPerPersonMapper : k_2<Any> {
  /**
   * Declared as returning Any, so callers must cast to SavingsPerPerson before use.
   */
  override fun map(responseReader: n_2): Any =
      FlightBundleAncillary.SavingsPerPerson.invoke(responseReader)
}
