/*
 * Adapts FlightForFindOrder.invoke to a Function1, so it can be passed wherever a ResponseReader
 * function is expected.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlightForFindOrderReader : Function1<ResponseReader, FlightForFindOrder> {
  final override fun invoke(reader: ResponseReader): FlightForFindOrder =
      FlightForFindOrder.invoke(reader)
}
