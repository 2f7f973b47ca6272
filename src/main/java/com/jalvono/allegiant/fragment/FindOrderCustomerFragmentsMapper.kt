/*
 * Adapts FindOrder.Customer.Fragments parsing to Apollo's ResponseFieldMapper interface; map
 * passes the reader to invoke and returns its result unchanged.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FindOrderCustomerFragmentsMapper : ResponseFieldMapper<FindOrder.Customer.Fragments>
    {
  public override fun map(responseReader: ResponseReader): FindOrder.Customer.Fragments =
      FindOrder.Customer.Fragments.invoke(responseReader) 
}
