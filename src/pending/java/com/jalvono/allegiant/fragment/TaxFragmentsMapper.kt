package com.jalvono.allegiant.fragment

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Maps only the Fragments part of Tax, not the whole object.
 */
class TaxFragmentsMapper : ResponseFieldMapper<QuotedPrice.Tax.Fragments> {
  override fun map(responseReader: ResponseReader) = QuotedPrice.Tax.Fragments(responseReader)
}
