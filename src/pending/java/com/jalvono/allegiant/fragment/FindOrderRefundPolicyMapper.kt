package com.jalvono.allegiant.fragment

import graphql.ResponseFieldMapper
import graphql.ResponseReader

/**
 * Maps the refund policy by delegating to FindOrder.RefundPolicy.invoke.
 */
public class FindOrderRefundPolicyMapper : ResponseFieldMapper<FindOrder.RefundPolicy> {
  public override fun map(responseReader: ResponseReader): FindOrder.RefundPolicy =
      FindOrder.RefundPolicy.invoke(responseReader) 
}
