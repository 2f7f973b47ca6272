/*
 * Singleton function that maps a ResponseReader to a newly constructed Order.EarningPoints.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderLoyaltyCompanionEarningPoints : Function1<ResponseReader, Order.EarningPoints> by { responseReader ->
  Order.EarningPoints(responseReader)
}
