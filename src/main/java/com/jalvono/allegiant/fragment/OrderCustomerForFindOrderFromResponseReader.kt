/*
 * Singleton function value that builds an OrderCustomerForFindOrder by passing the ResponseReader
 * to that type's invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderCustomerForFindOrderFromResponseReader : (ResponseReader) ->
    OrderCustomerForFindOrder {
  override fun invoke(reader: ResponseReader): OrderCustomerForFindOrder =
      OrderCustomerForFindOrder.invoke(reader)
}
