/*
 * Lets Apollo's ResponseFieldMapper build a Customer.BillingAddress from a ResponseReader, while
 * all parsing stays in Customer.BillingAddress.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CustomerBillingAddressCompanionMapper : ResponseFieldMapper<Customer.BillingAddress> {
  override fun map(responseReader: ResponseReader): Customer.BillingAddress {
    return Customer.BillingAddress.invoke(responseReader)
  }
}
