/*
 * Carries a PayPal payment's arguments as a GraphQL input object; the marshaller writes four
 * required strings, then writes each optional field only if the caller set it.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class PayPalPaymentInput(
  val type: PaymentMethod,
  val nonce: String,
  val payerId: String,
  val deviceId: String,
  val deviceData: Input<String> = Input.absent(),
  val paypalEmail: Input<String> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // The type is sent as its rawValue, so PaymentMethod.PAYPAL becomes the string "PAYPAL".
      writer.writeString("type", type.rawValue)
      writer.writeString("nonce", nonce)
      writer.writeString("payerId", payerId)
      writer.writeString("deviceId", deviceId)
      // Optional fields are written only when defined
      if (deviceData.defined) {
        writer.writeString("deviceData", deviceData.value)
      }
      if (paypalEmail.defined) {
        writer.writeString("paypalEmail", paypalEmail.value)
      }
    }
  }
}
