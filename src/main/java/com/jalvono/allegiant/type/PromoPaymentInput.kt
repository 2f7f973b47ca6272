package com.jalvono.allegiant.type

import com.apollographql.apollo.api.InputType

import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * input object used for applying promo codes on an order
 */
data class PromoPaymentInput(
  /**
   * string code to be applied to the order
   */
  val code: String
) : InputType {
  /**
   * The code is always written because it is a required, non-null field.
   */
  override fun marshaller() = InputFieldMarshaller { writer ->
    writer.writeString("code", code)
  }
}
