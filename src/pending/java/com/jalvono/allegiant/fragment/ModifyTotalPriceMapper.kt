package com.jalvono.allegiant.fragment

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Each map call returns a new ModifyTotalPrice built from the given reader.
 */
class ModifyTotalPriceMapper : ResponseFieldMapper<QuotedPrice.ModifyTotalPrice> {
  override fun map(responseReader: ResponseReader) =
      QuotedPrice.ModifyTotalPrice(responseReader)
}
