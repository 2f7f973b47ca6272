/*
 * Mapper for the Fragments part of Customer.Profile, forwarding the ResponseReader to
 * Customer.Profile.Fragments.invoke without reading any field itself.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CustomerProfileFragmentsCompanionMapper : ResponseFieldMapper<Customer.Profile.Fragments> {
  override fun map(responseReader: ResponseReader): Customer.Profile.Fragments {
    return Customer.Profile.Fragments.invoke(responseReader)
  }
}
