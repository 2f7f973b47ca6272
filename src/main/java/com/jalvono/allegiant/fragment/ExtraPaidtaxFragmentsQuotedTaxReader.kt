/*
 * Function object that builds a QuotedTax fragment from the given response reader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object ExtraPaidtaxFragmentsQuotedTaxReader : (ResponseReader) -> QuotedTax {
  override fun invoke(reader: ResponseReader) = QuotedTax(reader)
}
