/*
 * Mapper for the Fragments part of Customer.PrimaryPhoneNumber; it has the same shape as the
 * secondary number's Fragments mapper but targets a different nested type.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CustomerPrimaryPhoneNumberFragmentsCompanionMapper :
    ResponseFieldMapper<Customer.PrimaryPhoneNumber.Fragments> {
  override fun map(responseReader: ResponseReader): Customer.PrimaryPhoneNumber.Fragments {
    return Customer.PrimaryPhoneNumber.Fragments.invoke(responseReader)
  }
}
