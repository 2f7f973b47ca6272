/*
 * Singleton function value that builds an OrderItemForFindOrder by passing the ResponseReader to
 * that type's invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderItemForFindOrderFromResponseReader : (ResponseReader) ->
    OrderItemForFindOrder {
  override fun invoke(reader: ResponseReader): OrderItemForFindOrder =
      OrderItemForFindOrder.invoke(reader)
}
