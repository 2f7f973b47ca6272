/*
 * Lets ResponseFieldMapper build a Customer.SecondaryPhoneNumber by forwarding the ResponseReader
 * unchanged to Customer.SecondaryPhoneNumber.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CustomerSecondaryPhoneNumberCompanionMapper : ResponseFieldMapper<Customer.SecondaryPhoneNumber> {
  override fun map(responseReader: ResponseReader): Customer.SecondaryPhoneNumber {
    return Customer.SecondaryPhoneNumber.invoke(responseReader)
  }
}
