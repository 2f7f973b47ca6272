/*
 * Function1 adapter that builds FlightOrderItem.BalanceDue from a ResponseReader by delegating to
 * BalanceDue.invoke, adding no logic.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BalanceDueReader : Function1<ResponseReader, FlightOrderItem.BalanceDue> {
  public override operator fun invoke(reader: ResponseReader): FlightOrderItem.BalanceDue =
      FlightOrderItem.BalanceDue.invoke(reader)
}
