/*
 * Function-object form of Customer.BillingAddress.invoke, for callers that take a reader function
 * rather than a ResponseFieldMapper.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CustomerBillingAddressReader : Function1<ResponseReader, Customer.BillingAddress> {
  public override fun invoke(reader: ResponseReader): Customer.BillingAddress =
      Customer.BillingAddress.invoke(reader)
}
