/*
 * Adapts Customer.PrimaryPhoneNumber parsing to ResponseFieldMapper; map is a pure pass-through,
 * so parsing rules live in Customer.PrimaryPhoneNumber.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CustomerPrimaryPhoneNumberCompanionMapper : ResponseFieldMapper<Customer.PrimaryPhoneNumber> {
  override fun map(responseReader: ResponseReader): Customer.PrimaryPhoneNumber {
    return Customer.PrimaryPhoneNumber.invoke(responseReader)
  }
}
