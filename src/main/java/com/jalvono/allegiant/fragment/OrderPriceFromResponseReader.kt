/*
 * Singleton function value that reads an OrderPrice through OrderPrice.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderPriceFromResponseReader : (ResponseReader) -> OrderPrice {
  override fun invoke(reader: ResponseReader): OrderPrice = OrderPrice.invoke(reader)
}
