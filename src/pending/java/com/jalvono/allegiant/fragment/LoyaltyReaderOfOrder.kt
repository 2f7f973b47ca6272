/*
 * Function1 object that parses an Order.Loyalty by forwarding the reader to Order.Loyalty.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object LoyaltyReader : Function1<ResponseReader, Order.Loyalty> {
  public override operator fun invoke(reader: ResponseReader): Order.Loyalty =
      Order.Loyalty.invoke(reader)
}
