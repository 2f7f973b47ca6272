/*
 * Packages QuotedPrice.OldPrice.invoke as a file-private function object from ResponseReader to
 * QuotedPrice.OldPrice.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object QuotedPriceOldPrice : (ResponseReader) -> QuotedPrice.OldPrice {
  override fun invoke(reader: ResponseReader): QuotedPrice.OldPrice = QuotedPrice.OldPrice.invoke(reader)
}
