package com.jalvono.allegiant.fragment

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Maps only the Fragments part of OldPrice, not the whole object.
 */
class OldPriceFragmentsMapper : ResponseFieldMapper<QuotedPrice.OldPrice.Fragments> {
  override fun map(responseReader: ResponseReader) = QuotedPrice.OldPrice.Fragments(responseReader)
}
