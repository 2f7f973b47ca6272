/*
 * ResponseFieldMapper for Order.DueAmount that delegates directly to Order.DueAmount.invoke with
 * the same reader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DueAmountMapper : ResponseFieldMapper<Order.DueAmount> {
  public override fun map(responseReader: ResponseReader): Order.DueAmount =
      Order.DueAmount.invoke(responseReader)
}
