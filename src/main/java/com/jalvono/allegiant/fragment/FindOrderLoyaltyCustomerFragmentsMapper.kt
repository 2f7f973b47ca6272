/*
 * Adapts FindOrder.LoyaltyCustomer.Fragments parsing to Apollo's ResponseFieldMapper; the mapper
 * has no fields and map only passes the reader to invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FindOrderLoyaltyCustomerFragmentsMapper :
    ResponseFieldMapper<FindOrder.LoyaltyCustomer.Fragments> {
  public override fun map(responseReader: ResponseReader): FindOrder.LoyaltyCustomer.Fragments =
      FindOrder.LoyaltyCustomer.Fragments.invoke(responseReader) 
}
