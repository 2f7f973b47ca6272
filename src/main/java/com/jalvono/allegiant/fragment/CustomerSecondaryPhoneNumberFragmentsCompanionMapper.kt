/*
 * Mapper for the Fragments part of Customer.SecondaryPhoneNumber; apart from the target type, it
 * matches the primary number's Fragments mapper.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CustomerSecondaryPhoneNumberFragmentsCompanionMapper :
    ResponseFieldMapper<Customer.SecondaryPhoneNumber.Fragments> {
  override fun map(responseReader: ResponseReader): Customer.SecondaryPhoneNumber.Fragments {
    return Customer.SecondaryPhoneNumber.Fragments.invoke(responseReader)
  }
}
