package com.jalvono.allegiant.fragment

import e3.o_2

internal object AncillaryListWriter : (List<FlightBundleAncillary.Ancillary>?, o_2) -> Unit {
  override fun invoke(list: List<FlightBundleAncillary.Ancillary>?, listItemWriter: o_2) {
    // A null list writes nothing; otherwise items are written in list order.
    list?.forEach {
      listItemWriter.b(it.marshaller())
    }
  }
}
