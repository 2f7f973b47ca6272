package com.jalvono.allegiant.type

import c3.Input
import c3.InputType
import e3.InputFieldMarshaller
import e3.InputFieldWriter

data class AddStoredCardInput(
  val primary: Input<Boolean> = Input(null, false),
  val cardNumber: String,
  val cardCvv: String,
  val encryptionType: EncryptionTypeAdd,
  val fullName: String,
  val expireMonth: Int,
  val expireYear: Int
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // Only a defined primary flag is written; every other field is required and always written,
      // in this order.
      if (primary.defined) {
        writer.g(primary.value, "primary")
      }
      writer.writeString("cardNumber", cardNumber)
      writer.writeString("cardCvv", cardCvv)
      writer.writeString("encryptionType", encryptionType.rawValue)
      writer.writeString("fullName", fullName)
      writer.writeInt("expireMonth", expireMonth)
      writer.writeInt("expireYear", expireYear)
    }
  }
}
