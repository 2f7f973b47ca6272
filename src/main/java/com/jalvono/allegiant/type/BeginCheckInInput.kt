/*
 * Holds the three required strings of a begin-check-in GraphQL input and writes them through
 * Apollo's input marshaller.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class BeginCheckInInput(
  val firstName: String,
  val lastName: String,
  val orderNumber: String,
) : InputType {
  /**
   * Every field is non-null, so each key is always written.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    it.writeString("firstName", firstName)
    it.writeString("lastName", lastName)
    it.writeString("orderNumber", orderNumber)
  }
}
