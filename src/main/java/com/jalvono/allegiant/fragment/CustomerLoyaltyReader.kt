/*
 * Stateless singleton reader that turns a ResponseReader into Customer.Loyalty by calling
 * Customer.Loyalty.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CustomerLoyaltyReader : Function1<ResponseReader, Customer.Loyalty> {
  public override fun invoke(reader: ResponseReader): Customer.Loyalty = Customer.Loyalty.invoke(reader)
}
