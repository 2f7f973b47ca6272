package com.jalvono.allegiant.fragment

import graphql.ResponseReader

/**
 * Function-value wrapper around OrderItemForFindOrder.invoke; a singleton holding no state.
 */
internal object OrderItemForFindOrderFromResponseReader : (ResponseReader) ->
    OrderItemForFindOrder {
  override fun invoke(reader: ResponseReader): OrderItemForFindOrder =
      OrderItemForFindOrder.invoke(reader)
}
