package com.jalvono.allegiant.fragment

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Each map call returns a new Fee built from the given reader.
 */
class FeeMapper : ResponseFieldMapper<QuotedPrice.Fee> {
  override fun map(responseReader: ResponseReader) = QuotedPrice.Fee(responseReader)
}
