package com.jalvono.allegiant.type

import c3.q_2
import c3.r
import e3.c_2

data class DestinationAdvertFiltersInput(
    val origin: q_2<String> = q_2(null, false),
    val destination: q_2<String> = q_2(null, false),
    val section: com.jalvono.allegiant.type.DestinationAdvertSection,
    val position: q_2<com.jalvono.allegiant.type.DestinationAdvertPosition> = q_2(null, false),
    val departureDate: q_2<kotlin.String> = q_2(null, false),
    val returningDate: q_2<kotlin.String> = q_2(null, false)
) : r {
  /**
   * Each optional field is written only when its b flag is set, so defaulted fields are left out;
   * a set flag with a null a still passes null.
   */
  override fun marshaller(): c_2 = c_2 {
    if (origin.b) {
      it.e("origin", CustomType.IATACODE, origin.a)
    }
    if (destination.b) {
      it.e("destination", CustomType.IATACODE, destination.a)
    }
    // section has no flag and is always written.
    it.n("section", section.rawValue)
    if (position.b) {
      it.n("position", position.a?.rawValue)
    }
    if (departureDate.b) {
      it.e("departureDate", CustomType.DATETIME, departureDate.a)
    }
    if (returningDate.b) {
      it.e("returningDate", CustomType.DATETIME, returningDate.a)
    }
  }
}
