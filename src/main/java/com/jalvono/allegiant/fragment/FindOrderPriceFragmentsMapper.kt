/*
 * Adapts FindOrder.Price.Fragments parsing to Apollo's ResponseFieldMapper; map passes the reader
 * to invoke and returns its result.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FindOrderPriceFragmentsMapper : ResponseFieldMapper<FindOrder.Price.Fragments> {
  public override fun map(responseReader: ResponseReader): FindOrder.Price.Fragments =
      FindOrder.Price.Fragments.invoke(responseReader) 
}
