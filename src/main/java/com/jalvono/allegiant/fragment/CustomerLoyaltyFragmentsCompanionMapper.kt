/*
 * Mapper for the Fragments part of Customer.Loyalty; it keeps no fields, so one instance can serve
 * repeated map calls.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CustomerLoyaltyFragmentsCompanionMapper : ResponseFieldMapper<Customer.Loyalty.Fragments> {
  override fun map(responseReader: ResponseReader): Customer.Loyalty.Fragments {
    return Customer.Loyalty.Fragments.invoke(responseReader)
  }
}
