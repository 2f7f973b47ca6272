/*
 * Holds the values for updating one stored card and writes them as a GraphQL input object through
 * Apollo's InputFieldMarshaller, one key per property.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class UpdateStoredCardInput(

  val id: String,

  val primary: Input<Boolean?> = Input.absent(),

  val cardNumber: String,

  val encryptionType: EncryptionTypeUpdate,

  val fullName: String,

  val expireMonth: Int,

  val expireYear: Int
) : InputType {
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
    writer.writeString("id", id)
    // The primary key is sent only when it is defined, so an absent value leaves it out of the
    // request, while a value defined as null is still written.
    if (primary.defined) {
      writer.writeBoolean("primary", primary.value)
    }
    writer.writeString("cardNumber", cardNumber)
    // The enum goes out as its rawValue string, not its Kotlin constant name.
    writer.writeString("encryptionType", encryptionType.rawValue)
    writer.writeString("fullName", fullName)
    writer.writeInt("expireMonth", expireMonth)
    writer.writeInt("expireYear", expireYear)
  }
}
