package com.jalvono.allegiant.fragment

import e3.o_2
import s3.c_2

/**
 * A null list writes nothing; null elements are still passed through.
 */
internal object FlightOptionFlightFareMarshallerStringListWriter : Function2<List<String?>?,
    o_2, Unit> {
  override
      fun invoke(list: List<String?>?, listItemWriter: o_2) {
    // Each string is written through the concrete list item writer.
    list?.forEach {
      (listItemWriter as c_2).c(it)
    }
  }
}
