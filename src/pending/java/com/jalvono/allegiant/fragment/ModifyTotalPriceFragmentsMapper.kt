package com.jalvono.allegiant.fragment

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Maps only the Fragments part of ModifyTotalPrice, not the whole object.
 */
class ModifyTotalPriceFragmentsMapper : ResponseFieldMapper<QuotedPrice.ModifyTotalPrice.Fragments> {
  override fun map(responseReader: ResponseReader) =
      QuotedPrice.ModifyTotalPrice.Fragments(responseReader)
}
