/*
 * Adapts the Order.Loyalty constructor to ResponseFieldMapper, and because the mapper has no
 * fields, one instance can serve repeated map calls.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderLoyaltyCompanionMapper : ResponseFieldMapper<Order.Loyalty> {
  override fun map(responseReader: ResponseReader) = Order.Loyalty(responseReader)
}
