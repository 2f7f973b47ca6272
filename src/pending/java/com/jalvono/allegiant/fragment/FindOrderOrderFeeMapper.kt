package com.jalvono.allegiant.fragment

import graphql.ResponseFieldMapper
import graphql.ResponseReader

/**
 * Maps an order fee via FindOrder.OrderFee.invoke with no extra handling.
 */
public class FindOrderOrderFeeMapper : ResponseFieldMapper<FindOrder.OrderFee> {
  public override fun map(responseReader: ResponseReader): FindOrder.OrderFee =
      FindOrder.OrderFee.invoke(responseReader) 
}
