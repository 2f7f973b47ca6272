package com.jalvono.allegiant.type

import c3.q_2
import c3.r
import e3.c_2
import e3.g_2

data class PayPalPaymentInput(
  val type: PaymentMethod,
  val nonce: String,
  val payerId: String,
  val deviceId: String,
  val deviceData: q_2<String> = q_2(null, false),
  val paypalEmail: q_2<String> = q_2(null, false)
) : r {
  override fun marshaller(): c_2 = object : c_2 {
    override fun marshal(writer: g_2) {
      writer.n("type", type.rawValue)
      writer.n("nonce", nonce)
      writer.n("payerId", payerId)
      writer.n("deviceId", deviceId)
      // Optional fields are written only when defined
      if (deviceData.b) {
        writer.n("deviceData", deviceData.a)
      }
      if (paypalEmail.b) {
        writer.n("paypalEmail", paypalEmail.a)
      }
    }
  }
}
