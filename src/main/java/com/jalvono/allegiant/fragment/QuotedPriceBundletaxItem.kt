/*
 * Builds one QuotedPrice.Bundletax from a reader; QuotedPriceBundletaxes passes this object to
 * readObject for each list element.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object QuotedPriceBundletaxItem : (ResponseReader) -> QuotedPrice.Bundletax {
  override fun invoke(reader: ResponseReader): QuotedPrice.Bundletax = QuotedPrice.Bundletax.invoke(reader)
}
