/*
 * Apollo ResponseFieldMapper entry point for FlightOrderItem.AvailableSsr; it does the same
 * delegation as AvailableSsrReader but through map instead of invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public object AvailableSsrMapper : ResponseFieldMapper<FlightOrderItem.AvailableSsr> {
  public override fun map(responseReader: ResponseReader): FlightOrderItem.AvailableSsr =
      FlightOrderItem.AvailableSsr.invoke(responseReader)
}
