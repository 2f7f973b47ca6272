/*
 * Packages QuotedPrice.Price.invoke as a file-private function object from ResponseReader to
 * QuotedPrice.Price.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object QuotedPricePrice : (ResponseReader) -> QuotedPrice.Price {
  override fun invoke(reader: ResponseReader): QuotedPrice.Price = QuotedPrice.Price.invoke(reader)
}
