/*
 * Apollo ResponseFieldMapper for Order.ApplicableAmount; map reads no fields itself and passes the
 * reader unchanged to Order.ApplicableAmount.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class ApplicableAmountMapper : ResponseFieldMapper<Order.ApplicableAmount> {
  public override fun map(responseReader: ResponseReader): Order.ApplicableAmount =
      Order.ApplicableAmount.invoke(responseReader)
}
