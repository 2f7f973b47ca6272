/*
 * Function object that builds a QuotedFee fragment from the given response reader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FeeFragmentsQuotedFeeReader : (ResponseReader) -> QuotedFee {
  override fun invoke(reader: ResponseReader) = QuotedFee(reader)
}
