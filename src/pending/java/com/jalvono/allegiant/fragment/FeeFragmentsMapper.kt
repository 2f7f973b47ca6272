package com.jalvono.allegiant.fragment

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Maps only the Fragments part of Fee, not the whole object.
 */
class FeeFragmentsMapper : ResponseFieldMapper<QuotedPrice.Fee.Fragments> {
  override fun map(responseReader: ResponseReader) = QuotedPrice.Fee.Fragments(responseReader)
}
