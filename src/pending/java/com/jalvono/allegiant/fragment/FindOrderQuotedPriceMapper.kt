package com.jalvono.allegiant.fragment

import graphql.ResponseFieldMapper
import graphql.ResponseReader

/**
 * Maps a quoted price by delegating to FindOrder.QuotedPrice.invoke.
 */
public class FindOrderQuotedPriceMapper : ResponseFieldMapper<FindOrder.QuotedPrice> {
  public override fun map(responseReader: ResponseReader): FindOrder.QuotedPrice =
      FindOrder.QuotedPrice.invoke(responseReader) 
}
