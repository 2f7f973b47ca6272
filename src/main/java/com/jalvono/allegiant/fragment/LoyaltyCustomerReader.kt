/*
 * Function object that builds a FindOrder.LoyaltyCustomer from a ResponseReader by calling
 * FindOrder.LoyaltyCustomer.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object LoyaltyCustomerReader : Function1<ResponseReader, FindOrder.LoyaltyCustomer> {
  override fun invoke(reader: ResponseReader): FindOrder.LoyaltyCustomer =
      FindOrder.LoyaltyCustomer.invoke(reader)
}
