/*
 * Lets Apollo's ResponseFieldMapper produce a Customer.Profile by passing the ResponseReader
 * unchanged to Customer.Profile.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CustomerProfileCompanionMapper : ResponseFieldMapper<Customer.Profile> {
  override fun map(responseReader: ResponseReader): Customer.Profile {
    return Customer.Profile.invoke(responseReader)
  }
}
