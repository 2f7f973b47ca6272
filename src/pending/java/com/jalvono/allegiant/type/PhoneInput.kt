package com.jalvono.allegiant.type

import c3.q_2
import c3.r
import e3.c_2
import e3.g_2

data class PhoneInput(
  val number: String,
  val type: PhoneType,
  val countryCode: q_2<String> = q_2(null, false),
  val prefixCode: q_2<String> = q_2(null, false)
) : r {
  override fun marshaller(): c_2 = object : c_2 {
    override fun marshal(writer: g_2) {
      writer.e("number", CustomType.PHONENUMBER, number)
      writer.n("type", type.rawValue)
      // Optional fields are written only when defined
      if (countryCode.b) {
        writer.e("countryCode", CustomType.ISOCOUNTRYCODE, countryCode.a)
      }
      if (prefixCode.b) {
        writer.e("prefixCode", CustomType.PHONEPREFIX, prefixCode.a)
      }
    }
  }
}
