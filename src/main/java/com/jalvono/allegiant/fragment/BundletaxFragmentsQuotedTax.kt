/*
 * Packages QuotedTax.invoke as a file-private function object that takes a ResponseReader and
 * returns QuotedTax.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object BundletaxFragmentsQuotedTax : (ResponseReader) -> QuotedTax {
  override fun invoke(reader: ResponseReader): QuotedTax = QuotedTax.invoke(reader)
}
