package com.jalvono.allegiant.fragment

import graphql.ResponseReader

/**
 * Function-value form of OrderCustomerForFindOrder.invoke, for APIs expecting a reader lambda.
 */
internal object OrderCustomerForFindOrderFromResponseReader : (ResponseReader) ->
    OrderCustomerForFindOrder {
  override fun invoke(reader: ResponseReader): OrderCustomerForFindOrder =
      OrderCustomerForFindOrder.invoke(reader)
}
