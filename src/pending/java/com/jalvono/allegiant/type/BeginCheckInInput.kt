package com.jalvono.allegiant.type

import api.InputType
import marshal.InputFieldMarshaller

data class BeginCheckInInput(
  val firstName: String,
  val lastName: String,
  val orderNumber: String,
) : InputType {
  /**
   * All three fields are non-null, so each is always written.
   */
  fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    it.writeString("firstName", firstName)
    it.writeString("lastName", lastName)
    it.writeString("orderNumber", orderNumber)
  }
}
