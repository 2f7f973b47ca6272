package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * k_2 form of OriginalPricePerPerson's companion invoke; OriginalPricePerPersonReader is the
 * function form.
 */
internal object OriginalPricePerPersonCompanionMapper :
    k_2<FlightBundleAncillary.OriginalPricePerPerson> {
  override fun map(responseReader: n_2):
      FlightBundleAncillary.OriginalPricePerPerson = FlightBundleAncillary.OriginalPricePerPerson.invoke(responseReader)
}
