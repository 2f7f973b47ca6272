/*
 * Mapper that builds a QuotedPrice.OldPrice by passing the response reader to its constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OldPriceMapper : ResponseFieldMapper<QuotedPrice.OldPrice> {
  override fun map(responseReader: ResponseReader) = QuotedPrice.OldPrice(responseReader)
}
