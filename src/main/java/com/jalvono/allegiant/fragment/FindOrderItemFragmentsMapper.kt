/*
 * Adapts FindOrder.Item.Fragments parsing to Apollo's ResponseFieldMapper; map passes the reader
 * to invoke and returns the result unchanged.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FindOrderItemFragmentsMapper : ResponseFieldMapper<FindOrder.Item.Fragments> {
  public override fun map(responseReader: ResponseReader): FindOrder.Item.Fragments =
      FindOrder.Item.Fragments.invoke(responseReader) 
}
