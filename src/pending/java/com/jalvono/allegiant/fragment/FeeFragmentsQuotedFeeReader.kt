package com.jalvono.allegiant.fragment

import e3.ResponseReader

/**
 * A stateless singleton, so the same instance serves every QuotedFee read.
 */
internal object FeeFragmentsQuotedFeeReader : (ResponseReader) -> QuotedFee {
  override fun invoke(reader: ResponseReader) = QuotedFee(reader)
}
