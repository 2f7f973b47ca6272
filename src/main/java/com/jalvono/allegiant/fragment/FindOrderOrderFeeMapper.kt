/*
 * Adapts FindOrder.OrderFee parsing to Apollo's ResponseFieldMapper by passing the reader to
 * invoke and returning its result unchanged.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FindOrderOrderFeeMapper : ResponseFieldMapper<FindOrder.OrderFee> {
  public override fun map(responseReader: ResponseReader): FindOrder.OrderFee =
      FindOrder.OrderFee.invoke(responseReader) 
}
