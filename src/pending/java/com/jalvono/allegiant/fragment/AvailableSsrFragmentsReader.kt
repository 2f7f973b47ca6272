package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Produces Ssr, the fragment type, not FlightOrderItem.AvailableSsr.
 */
internal object AvailableSsrFragmentsReader : Function1<n_2, Ssr> {
  public override operator fun invoke(reader: n_2): Ssr = Ssr.invoke(reader)
}
