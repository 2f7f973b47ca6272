package com.jalvono.allegiant.type

import c3.r
import e3.c_2
import e3.g_2

data class OrderSearchCriteria(
  val firstName: String,
  val lastName: String,
  val orderNumber: String
) : r {
  /**
   * All three fields are required and always written, never omitted.
   */
  override fun marshaller(): c_2 = object : c_2 {
    override fun marshal(writer: g_2) {
      writer.n("firstName", firstName)
      writer.n("lastName", lastName)
      writer.n("orderNumber", orderNumber)
    }
  }
}
