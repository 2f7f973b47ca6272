/*
 * ResponseFieldMapper for FlightOrderItem.BalanceDue; pairs with BalanceDueReader, both of which
 * forward the reader to BalanceDue.invoke and return its result.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public object BalanceDueMapper : ResponseFieldMapper<FlightOrderItem.BalanceDue> {
  public override fun map(responseReader: ResponseReader): FlightOrderItem.BalanceDue =
      FlightOrderItem.BalanceDue.invoke(responseReader)
}
