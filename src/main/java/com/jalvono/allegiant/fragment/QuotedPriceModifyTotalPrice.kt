/*
 * Packages QuotedPrice.ModifyTotalPrice.invoke as a file-private function object, keeping the
 * precise return type rather than Any.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object QuotedPriceModifyTotalPrice : (ResponseReader) -> QuotedPrice.ModifyTotalPrice {
  override fun invoke(reader: ResponseReader): QuotedPrice.ModifyTotalPrice = QuotedPrice.ModifyTotalPrice.invoke(reader)
}
