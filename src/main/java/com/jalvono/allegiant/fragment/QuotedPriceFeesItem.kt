/*
 * Builds one QuotedPrice.Fee from a reader; QuotedPriceFees hands it to readObject for each list
 * element.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object QuotedPriceFeesItem : (ResponseReader) -> QuotedPrice.Fee {
  override fun invoke(reader: ResponseReader): QuotedPrice.Fee = QuotedPrice.Fee.invoke(reader)
}
