/*
 * Adapts FindOrder.Price parsing to Apollo's ResponseFieldMapper by passing the reader to invoke
 * and returning the result unchanged.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FindOrderPriceMapper : ResponseFieldMapper<FindOrder.Price> {
  public override fun map(responseReader: ResponseReader): FindOrder.Price =
      FindOrder.Price.invoke(responseReader) 
}
