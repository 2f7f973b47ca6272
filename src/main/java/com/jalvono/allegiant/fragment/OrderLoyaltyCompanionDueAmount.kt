/*
 * Invoking this singleton builds an Order.DueAmount from the given ResponseReader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderLoyaltyCompanionDueAmount : Function1<ResponseReader, Order.DueAmount> by { responseReader ->
  Order.DueAmount(responseReader)
}
