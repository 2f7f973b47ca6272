/*
 * Adapts FindOrder.Payment parsing to Apollo's ResponseFieldMapper by passing the reader to invoke
 * and returning the built value.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FindOrderPaymentMapper : ResponseFieldMapper<FindOrder.Payment> {
  public override fun map(responseReader: ResponseReader): FindOrder.Payment =
      FindOrder.Payment.invoke(responseReader) 
}
