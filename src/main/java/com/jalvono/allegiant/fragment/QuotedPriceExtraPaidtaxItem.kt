/*
 * Builds one QuotedPrice.ExtraPaidtax from a reader; it is internal so that
 * QuotedPriceExtraPaidtaxes can hand it to readObject for each element.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object QuotedPriceExtraPaidtaxItem : (ResponseReader) -> QuotedPrice.ExtraPaidtax {
  override fun invoke(reader: ResponseReader): QuotedPrice.ExtraPaidtax = QuotedPrice.ExtraPaidtax.invoke(reader)
}
