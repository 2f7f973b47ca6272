/*
 * Function object that parses a FindOrder.QuotedPrice; QuotedPriceListItemReader applies it to
 * each list element.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object QuotedPriceReader : Function1<ResponseReader, FindOrder.QuotedPrice> {
  override fun invoke(reader: ResponseReader): FindOrder.QuotedPrice =
      FindOrder.QuotedPrice.invoke(reader)
}
