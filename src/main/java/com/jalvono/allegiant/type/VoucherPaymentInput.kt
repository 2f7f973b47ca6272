/*
 * Serializes voucher payment data. Number and type are always written, and the enum is sent as its
 * raw string. customerName and email are written only when defined, and they may be written as
 * null.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class VoucherPaymentInput(
  val number: String,
  val type: VoucherType,
  val customerName: Input<String?> = Input.absent(),
  val email: Input<String?> = Input.absent()
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("number", number)
    writer.writeString("type", type.rawValue)
    if (customerName.defined) {
      writer.writeString("customerName", customerName.value)
    }
    if (email.defined) {
      // The email is sent as the EMAILADDRESS custom scalar, not as a plain string.
      writer.writeCustom("email", CustomType.EMAILADDRESS, email.value)
    }
  }
}
