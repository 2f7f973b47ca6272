/*
 * Wraps a single upsell type as a GraphQL input object, which its marshaller serializes.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter

data class OrderUpsellInput(
  val type: UpsellType
) : InputType {
  override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
    override fun marshal(writer: InputFieldWriter) {
      // The field is written unconditionally, using the enum's rawValue string.
      writer.writeString("type", type.rawValue)
    }
  }
}
