/*
 * Builds one QuotedPrice.Tax from a reader; QuotedPriceTaxes hands it to readObject for each list
 * element.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object QuotedPriceTaxItem : (ResponseReader) -> QuotedPrice.Tax {
  override fun invoke(reader: ResponseReader): QuotedPrice.Tax = QuotedPrice.Tax.invoke(reader)
}
