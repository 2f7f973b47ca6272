package com.jalvono.allegiant.fragment

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Maps only the Fragments part of Price, not the whole object.
 */
class PriceFragmentsMapper : ResponseFieldMapper<QuotedPrice.Price.Fragments> {
  override fun map(responseReader: ResponseReader) = QuotedPrice.Price.Fragments(responseReader)
}
