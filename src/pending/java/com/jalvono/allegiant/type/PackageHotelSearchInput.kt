package com.jalvono.allegiant.type

import c3.r
import e3.c_2
import e3.g_2
import md.d_2

data class PackageHotelSearchInput(
  val locationCode: String,
  val checkIn: d_2,
  val checkOut: d_2,
  val roomsCount: Int
) : r {
  override fun marshaller(): c_2 = object : c_2 {
    override fun marshal(writer: g_2) {
      // Custom scalar types select how the writer encodes each value.
      writer.e("locationCode", CustomType.IATACODE, locationCode)
      writer.e("checkIn", CustomType.DATE, checkIn)
      writer.e("checkOut", CustomType.DATE, checkOut)
      // Plain Int, written without a custom type.
      writer.b("roomsCount", roomsCount)
    }
  }
}
