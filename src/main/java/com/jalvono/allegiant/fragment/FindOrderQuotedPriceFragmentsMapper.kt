/*
 * Adapts FindOrder.QuotedPrice.Fragments parsing to Apollo's ResponseFieldMapper; the mapper has
 * no fields, and map returns whatever invoke builds from the given reader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FindOrderQuotedPriceFragmentsMapper :
    ResponseFieldMapper<FindOrder.QuotedPrice.Fragments> {
  public override fun map(responseReader: ResponseReader): FindOrder.QuotedPrice.Fragments =
      FindOrder.QuotedPrice.Fragments.invoke(responseReader) 
}
