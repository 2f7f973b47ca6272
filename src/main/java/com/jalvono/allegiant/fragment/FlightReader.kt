/*
 * Wraps FlightOrderItem.Flight.invoke as a Function1 object so it can be passed as a reader value.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlightReader : Function1<ResponseReader, FlightOrderItem.Flight> {
  public override operator fun invoke(reader: ResponseReader): FlightOrderItem.Flight =
      FlightOrderItem.Flight.invoke(reader)
}
