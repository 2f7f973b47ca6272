/*
 * Adapts FindOrder.QuotedPrice parsing to Apollo's ResponseFieldMapper; map passes the reader to
 * invoke and returns its result unchanged.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FindOrderQuotedPriceMapper : ResponseFieldMapper<FindOrder.QuotedPrice> {
  public override fun map(responseReader: ResponseReader): FindOrder.QuotedPrice =
      FindOrder.QuotedPrice.invoke(responseReader) 
}
