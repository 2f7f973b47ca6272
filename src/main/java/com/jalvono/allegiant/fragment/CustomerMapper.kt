/*
 * ResponseFieldMapper for Order.Customer that forwards the reader unchanged to
 * Order.Customer.invoke and returns its result.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CustomerMapper : ResponseFieldMapper<Order.Customer> {
  public override fun map(responseReader: ResponseReader): Order.Customer =
      Order.Customer.invoke(responseReader)
}
