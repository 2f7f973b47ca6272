/*
 * Singleton function value that turns a ResponseReader into an OrderCustomerLoyalty through that
 * type's invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderCustomerLoyaltyFromResponseReader : (ResponseReader) -> OrderCustomerLoyalty {
  override fun invoke(reader: ResponseReader): OrderCustomerLoyalty = OrderCustomerLoyalty.invoke(reader)
}
