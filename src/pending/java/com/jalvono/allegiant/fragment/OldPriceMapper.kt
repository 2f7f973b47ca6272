package com.jalvono.allegiant.fragment

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Each map call returns a new OldPrice built from the given reader.
 */
class OldPriceMapper : ResponseFieldMapper<QuotedPrice.OldPrice> {
  override fun map(responseReader: ResponseReader) = QuotedPrice.OldPrice(responseReader)
}
