/*
 * Function1 adapter that reads FlightOrderItem.Price from a ResponseReader by delegating to
 * Price.invoke unchanged.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PriceReader : Function1<ResponseReader, FlightOrderItem.Price> {
  public override operator fun invoke(reader: ResponseReader): FlightOrderItem.Price =
      FlightOrderItem.Price.invoke(reader)
}
