/*
 * Adapts FindOrder.LoyaltyCustomer parsing to Apollo's ResponseFieldMapper; map passes the reader
 * to invoke and returns that result.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FindOrderLoyaltyCustomerMapper : ResponseFieldMapper<FindOrder.LoyaltyCustomer> {
  public override fun map(responseReader: ResponseReader): FindOrder.LoyaltyCustomer =
      FindOrder.LoyaltyCustomer.invoke(responseReader) 
}
