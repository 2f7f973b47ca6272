package com.jalvono.allegiant.type

import c3.r
import e3.c_2
import e3.g_2

data class OrderUpsellInput(
  val type: UpsellType
) : r {
  override fun marshaller(): c_2 = object : c_2 {
    override fun marshal(writer: g_2) {
      // Only field and required, so it is always written.
      writer.n("type", type.rawValue)
    }
  }
}
