/*
 * Packages QuotedPrice.ChangeFee.invoke as a file-private function object from ResponseReader to
 * QuotedPrice.ChangeFee.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object QuotedPriceChangeFee : (ResponseReader) -> QuotedPrice.ChangeFee {
  override fun invoke(reader: ResponseReader): QuotedPrice.ChangeFee = QuotedPrice.ChangeFee.invoke(reader)
}
