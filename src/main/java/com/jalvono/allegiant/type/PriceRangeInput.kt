/*
 * Wraps optional low and high prices as a GraphQL input object whose marshaller writes each bound
 * as a MONEY custom scalar.
 */
package com.jalvono.allegiant.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType

import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Low and high range prices
 */
data class PriceRangeInput(
  /**
   * Low range price
   */
  val minPrice: Input<Any> = Input.absent(),
  /**
   * High range price
   */
  val maxPrice: Input<Any> = Input.absent()
) : InputType {
  /**
   * A bound left absent is skipped rather than written, so either end of the range can stay open.
   */
  override fun marshaller() = InputFieldMarshaller { writer ->
    if (minPrice.defined) {
      writer.writeCustom("minPrice", CustomType.MONEY, minPrice.value)
    }
    if (maxPrice.defined) {
      writer.writeCustom("maxPrice", CustomType.MONEY, maxPrice.value)
    }
  }
}
