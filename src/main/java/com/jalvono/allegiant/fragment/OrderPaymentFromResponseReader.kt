/*
 * Singleton function value that reads an OrderPayment by passing the reader to
 * OrderPayment.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderPaymentFromResponseReader : (ResponseReader) -> OrderPayment {
  override fun invoke(reader: ResponseReader): OrderPayment = OrderPayment.invoke(reader)
}
