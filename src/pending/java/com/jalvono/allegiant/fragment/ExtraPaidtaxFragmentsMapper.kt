package com.jalvono.allegiant.fragment

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Maps only the Fragments part of ExtraPaidtax, not the whole object.
 */
class ExtraPaidtaxFragmentsMapper : ResponseFieldMapper<QuotedPrice.ExtraPaidtax.Fragments> {
  override fun map(responseReader: ResponseReader) =
      QuotedPrice.ExtraPaidtax.Fragments(responseReader)
}
