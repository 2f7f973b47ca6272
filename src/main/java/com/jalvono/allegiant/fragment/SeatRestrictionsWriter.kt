package com.jalvono.allegiant.fragment

import com.jalvono.allegiant.type.CustomType
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

// Writes every seat restriction of the list as an SSR code item.
internal object SeatRestrictionsWriter : Function2<List<String>?, ListItemWriter, Unit> {
  override fun invoke(list: List<String>?, listItemWriter: ListItemWriter) {
    // Each code is written through the SSRCODE custom type, matching how FlightSeat reads
    // seatRestrictions.
    list?.forEach { listItemWriter.writeCustom(CustomType.SSRCODE, it) }
  }
}
