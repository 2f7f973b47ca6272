/*
 * Top-level ResponseFieldMapper for the FlightOrderItem fragment itself: map forwards the reader
 * to FlightOrderItem.invoke and returns the built object.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public object FlightOrderItemMapper : ResponseFieldMapper<FlightOrderItem> {
  public override fun map(responseReader: ResponseReader): FlightOrderItem =
      FlightOrderItem.invoke(responseReader)
}
