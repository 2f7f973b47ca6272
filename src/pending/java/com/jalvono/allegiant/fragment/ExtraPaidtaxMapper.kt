package com.jalvono.allegiant.fragment

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Each map call builds a fresh ExtraPaidtax from the reader and keeps no state.
 */
class ExtraPaidtaxMapper : ResponseFieldMapper<QuotedPrice.ExtraPaidtax> {
  override fun map(responseReader: ResponseReader) =
      QuotedPrice.ExtraPaidtax(responseReader)
}
