package com.jalvono.allegiant.fragment

import graphql.ResponseFieldMapper
import graphql.ResponseReader

/**
 * Maps one order item; parsing is delegated to FindOrder.Item.invoke unchanged.
 */
public class FindOrderItemMapper : ResponseFieldMapper<FindOrder.Item> {
  public override fun map(responseReader: ResponseReader): FindOrder.Item =
      FindOrder.Item.invoke(responseReader) 
}
