/*
 * Function1 object that parses an OrderCustomer by delegating to OrderCustomer.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderCustomerReader : Function1<ResponseReader, OrderCustomer> {
  public override operator fun invoke(reader: ResponseReader): OrderCustomer =
      OrderCustomer.invoke(reader)
}
