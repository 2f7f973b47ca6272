/*
 * Packages QuotedPrice.BalanceDue.invoke as a file-private function object, keeping the precise
 * return type rather than Any.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

private object QuotedPriceBalanceDue : (ResponseReader) -> QuotedPrice.BalanceDue {
  override fun invoke(reader: ResponseReader): QuotedPrice.BalanceDue = QuotedPrice.BalanceDue.invoke(reader)
}
