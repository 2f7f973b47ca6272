/*
 * Function1 object that parses an Order.Price by delegating to Order.Price.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PriceReader : Function1<ResponseReader, Order.Price> {
  public override operator fun invoke(reader: ResponseReader): Order.Price =
      Order.Price.invoke(reader)
}
