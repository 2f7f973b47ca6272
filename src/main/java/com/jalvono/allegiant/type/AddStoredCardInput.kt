/*
 * Holds the card details for adding a stored card and writes them as GraphQL input fields under
 * these exact names. Only primary is optional and is left out when absent. Every other field is
 * always written, with encryptionType sent as its rawValue.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class AddStoredCardInput(
  val primary: Input<Boolean> = Input.absent(),
  val cardNumber: String,
  val cardCvv: String,
  val encryptionType: EncryptionTypeAdd,
  val fullName: String,
  val expireMonth: Int,
  val expireYear: Int
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      if (primary.defined) {
        writer.writeBoolean("primary", primary.value)
      }
      writer.writeString("cardNumber", cardNumber)
      writer.writeString("cardCvv", cardCvv)
      writer.writeString("encryptionType", encryptionType.rawValue)
      writer.writeString("fullName", fullName)
      // Month and year are written as plain integers, with no range or format check here.
      writer.writeInt("expireMonth", expireMonth)
      writer.writeInt("expireYear", expireYear)
    }
  }
}
