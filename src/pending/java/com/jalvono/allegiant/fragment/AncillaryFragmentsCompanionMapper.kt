package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Same delegation as the Ancillary mapper, but builds its Fragments holder.
 */
internal object AncillaryFragmentsCompanionMapper :
    k_2<FlightBundleAncillary.Ancillary.Fragments> {
  override fun map(responseReader: n_2): FlightBundleAncillary.Ancillary.Fragments =
      FlightBundleAncillary.Ancillary.Fragments.invoke(responseReader)
}
