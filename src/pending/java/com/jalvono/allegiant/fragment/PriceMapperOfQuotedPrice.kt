/*
 * Mapper that builds a QuotedPrice.Price by passing the response reader to its constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PriceMapper : ResponseFieldMapper<QuotedPrice.Price> {
  override fun map(responseReader: ResponseReader) = QuotedPrice.Price(responseReader)
}
