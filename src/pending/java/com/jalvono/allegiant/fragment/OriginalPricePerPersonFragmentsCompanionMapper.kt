package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Errors from the companion invoke propagate unchanged, because nothing is caught here.
 */
internal object OriginalPricePerPersonFragmentsCompanionMapper :
    k_2<FlightBundleAncillary.OriginalPricePerPerson.Fragments> {
  override fun map(responseReader: n_2):
      FlightBundleAncillary.OriginalPricePerPerson.Fragments =
      FlightBundleAncillary.OriginalPricePerPerson.Fragments.invoke(responseReader)
}
