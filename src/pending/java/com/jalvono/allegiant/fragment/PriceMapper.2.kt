package com.jalvono.allegiant.fragment

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Each map call returns a new Price built from the given reader.
 */
class PriceMapper : ResponseFieldMapper<QuotedPrice.Price> {
  override fun map(responseReader: ResponseReader) = QuotedPrice.Price(responseReader)
}
