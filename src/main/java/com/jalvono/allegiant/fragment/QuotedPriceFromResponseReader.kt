/*
 * Singleton function value that reads a QuotedPrice by passing the reader to QuotedPrice.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object QuotedPriceFromResponseReader : (ResponseReader) -> QuotedPrice {
  override fun invoke(reader: ResponseReader): QuotedPrice = QuotedPrice.invoke(reader)
}
