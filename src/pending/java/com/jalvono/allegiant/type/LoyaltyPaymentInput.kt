package com.jalvono.allegiant.type

import c3.q_2
import c3.r
import e3.c_2
import e3.g_2

/**
 * Payment with loyalty points. type is always written; points is written only when its b flag is
 * true.
 */
data class LoyaltyPaymentInput(
  val type: PaymentMethod,
  val points: q_2<Any?> = q_2(null, false)
) : r {
  override fun marshaller(): c_2 = object : c_2 {
    override fun marshal(writer: g_2) {
      writer.n("type", this@LoyaltyPaymentInput.type.rawValue)
      if (this@LoyaltyPaymentInput.points.b) {
        // Because points is Any?, any value reaches the POINTS custom type without a compile-time
        // check.
        writer.e("points", CustomType.POINTS, this@LoyaltyPaymentInput.points.a)
      }
    }
  }
}
