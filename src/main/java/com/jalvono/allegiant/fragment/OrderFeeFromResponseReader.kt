/*
 * Singleton function value that reads an OrderFee by passing the reader to OrderFee.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderFeeFromResponseReader : (ResponseReader) -> OrderFee {
  override fun invoke(reader: ResponseReader): OrderFee = OrderFee.invoke(reader)
}
