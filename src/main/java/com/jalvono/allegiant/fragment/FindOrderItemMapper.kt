/*
 * Adapts FindOrder.Item parsing to Apollo's ResponseFieldMapper by passing the reader to invoke
 * and returning its result.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FindOrderItemMapper : ResponseFieldMapper<FindOrder.Item> {
  public override fun map(responseReader: ResponseReader): FindOrder.Item =
      FindOrder.Item.invoke(responseReader) 
}
