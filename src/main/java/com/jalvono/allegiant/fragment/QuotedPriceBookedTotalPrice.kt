/*
 * Packages QuotedPrice.BookedTotalPrice.invoke as a file-private function object, keeping the
 * precise return type rather than Any.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object QuotedPriceBookedTotalPrice : (ResponseReader) -> QuotedPrice.BookedTotalPrice {
  override fun invoke(reader: ResponseReader): QuotedPrice.BookedTotalPrice = QuotedPrice.BookedTotalPrice.invoke(reader)
}
