/*
 * Adapts FindOrder.Payment.Fragments parsing to Apollo's ResponseFieldMapper; the mapper has no
 * fields, and map returns whatever invoke builds from the reader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FindOrderPaymentFragmentsMapper : ResponseFieldMapper<FindOrder.Payment.Fragments> {
  public override fun map(responseReader: ResponseReader): FindOrder.Payment.Fragments =
      FindOrder.Payment.Fragments.invoke(responseReader) 
}
