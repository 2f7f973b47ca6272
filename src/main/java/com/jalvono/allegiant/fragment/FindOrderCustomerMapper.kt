/*
 * Adapts FindOrder.Customer parsing to Apollo's ResponseFieldMapper by passing the reader to
 * invoke and returning its result as is.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FindOrderCustomerMapper : ResponseFieldMapper<FindOrder.Customer> {
  public override fun map(responseReader: ResponseReader): FindOrder.Customer =
      FindOrder.Customer.invoke(responseReader) 
}
