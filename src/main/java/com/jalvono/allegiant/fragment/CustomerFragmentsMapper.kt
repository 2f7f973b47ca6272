/*
 * ResponseFieldMapper for Order.Customer.Fragments; map reads no fields itself and forwards the
 * reader to Order.Customer.Fragments.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class CustomerFragmentsMapper : ResponseFieldMapper<Order.Customer.Fragments> {
  public override fun map(responseReader: ResponseReader): Order.Customer.Fragments =
      Order.Customer.Fragments.invoke(responseReader)
}
