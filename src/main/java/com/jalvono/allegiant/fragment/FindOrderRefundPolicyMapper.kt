/*
 * Adapts FindOrder.RefundPolicy parsing to Apollo's ResponseFieldMapper by handing the reader to
 * invoke and returning its result unchanged.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FindOrderRefundPolicyMapper : ResponseFieldMapper<FindOrder.RefundPolicy> {
  public override fun map(responseReader: ResponseReader): FindOrder.RefundPolicy =
      FindOrder.RefundPolicy.invoke(responseReader) 
}
