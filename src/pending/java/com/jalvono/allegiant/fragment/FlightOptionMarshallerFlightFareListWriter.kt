package com.jalvono.allegiant.fragment

import e3.o_2
import s3.c_2

/**
 * A null or empty list skips the cast; otherwise a non-c_2 writer throws ClassCastException.
 */
internal object FlightOptionMarshallerFlightFareListWriter : Function2<List<FlightOption.FlightFare>?,
    o_2, Unit> {
  override
      fun invoke(list: List<FlightOption.FlightFare>?, listItemWriter: o_2) {
    // Each fare is written as an object using its own marshaller.
    list?.forEach {
      (listItemWriter as c_2).b(it.marshaller())
    }
  }
}
