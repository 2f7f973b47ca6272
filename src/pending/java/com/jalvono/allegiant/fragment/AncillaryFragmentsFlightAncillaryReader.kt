package com.jalvono.allegiant.fragment

import e3.n_2
import kotlin.jvm.functions.Function1

/**
 * Wraps FlightAncillary's companion invoke so it can be passed as a function.
 */
internal object AncillaryFragmentsFlightAncillaryReader :
    Function1<n_2, FlightAncillary> {
  override fun invoke(reader: n_2): FlightAncillary = FlightAncillary.invoke(reader)
}
