/*
 * Invoking this object returns a new Order.TotalAmount constructed from the supplied
 * ResponseReader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderLoyaltyCompanionTotalAmount : Function1<ResponseReader, Order.TotalAmount> by { responseReader ->
  Order.TotalAmount(responseReader)
}
