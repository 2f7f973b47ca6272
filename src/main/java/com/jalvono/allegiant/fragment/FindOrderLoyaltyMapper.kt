/*
 * Adapts FindOrder.Loyalty parsing to Apollo's ResponseFieldMapper by passing the reader straight
 * to invoke and returning what it builds.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FindOrderLoyaltyMapper : ResponseFieldMapper<FindOrder.Loyalty> {
  public override fun map(responseReader: ResponseReader): FindOrder.Loyalty =
      FindOrder.Loyalty.invoke(responseReader) 
}
