/*
 * Function object that turns a response reader into a QuotedTax fragment.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TaxFragmentsQuotedTaxReader : (ResponseReader) -> QuotedTax {
  override fun invoke(reader: ResponseReader) = QuotedTax(reader)
}
