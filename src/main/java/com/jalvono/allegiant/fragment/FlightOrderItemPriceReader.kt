/*
 * Wraps FlightOrderItemPrice.invoke as a Function1 over ResponseReader and returns whatever that
 * factory builds from the reader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlightOrderItemPriceReader : Function1<ResponseReader, FlightOrderItemPrice> {
  final override fun invoke(reader: ResponseReader): FlightOrderItemPrice =
      FlightOrderItemPrice.invoke(reader)
}
