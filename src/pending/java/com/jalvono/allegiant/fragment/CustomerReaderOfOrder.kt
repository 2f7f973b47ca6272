/*
 * Function1 form of Order.Customer.invoke; it parses exactly as CustomerMapper does.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CustomerReader : Function1<ResponseReader, Order.Customer> {
  public override operator fun invoke(reader: ResponseReader): Order.Customer =
      Order.Customer.invoke(reader)
}
