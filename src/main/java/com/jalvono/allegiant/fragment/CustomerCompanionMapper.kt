/*
 * Root mapper for Customer: map keeps no state and hands the ResponseReader straight to
 * Customer.invoke, which does the parsing.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CustomerCompanionMapper : ResponseFieldMapper<Customer> {
  override fun map(responseReader: ResponseReader): Customer {
    return Customer.invoke(responseReader)
  }
}
