/*
 * Mapper for the Fragments part of a billing address; map holds no state and forwards the same
 * ResponseReader to Customer.BillingAddress.Fragments.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CustomerBillingAddressFragmentsCompanionMapper : ResponseFieldMapper<Customer.BillingAddress.Fragments> {
  override fun map(responseReader: ResponseReader): Customer.BillingAddress.Fragments {
    return Customer.BillingAddress.Fragments.invoke(responseReader)
  }
}
