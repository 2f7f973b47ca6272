/*
 * Carries the three required values used to look up an order, serialized as a GraphQL input
 * object.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class OrderSearchCriteria(
  val firstName: String,
  val lastName: String,
  val orderNumber: String
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // All fields are non-nullable and written unconditionally, so every output contains all
      // three keys.
      writer.writeString("firstName", firstName)
      writer.writeString("lastName", lastName)
      writer.writeString("orderNumber", orderNumber)
    }
  }
}
