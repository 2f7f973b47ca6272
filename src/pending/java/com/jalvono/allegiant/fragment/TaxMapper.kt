package com.jalvono.allegiant.fragment

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Each map call returns a new Tax built from the given reader.
 */
class TaxMapper : ResponseFieldMapper<QuotedPrice.Tax> {
  override fun map(responseReader: ResponseReader) = QuotedPrice.Tax(responseReader)
}
