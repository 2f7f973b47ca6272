package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

/**
 * Payment with loyalty points. type is always written; points is written only when its defined flag
 * is true.
 */
data class LoyaltyPaymentInput(
  val type: PaymentMethod,
  val points: Input<Any?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      writer.writeString("type", this@LoyaltyPaymentInput.type.rawValue)
      if (this@LoyaltyPaymentInput.points.defined) {
        // Because points is Any?, any value reaches the POINTS custom type without a compile-time
        // check.
        writer.writeCustom("points", CustomType.POINTS, this@LoyaltyPaymentInput.points.value)
      }
    }
  }
}
