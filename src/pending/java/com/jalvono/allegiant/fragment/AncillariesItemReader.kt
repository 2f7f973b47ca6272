package com.jalvono.allegiant.fragment

import e3.n_2
import kotlin.jvm.functions.Function1

/**
 * Item reader used by AncillariesListReader for each nested list element.
 */
internal object AncillariesItemReader : Function1<n_2, FlightBundleAncillary.Ancillary> {
  override fun invoke(reader: n_2): FlightBundleAncillary.Ancillary = FlightBundleAncillary.Ancillary.invoke(reader)
}
