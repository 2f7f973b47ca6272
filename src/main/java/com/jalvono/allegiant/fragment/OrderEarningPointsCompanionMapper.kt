/*
 * Adapts Order.EarningPoints to Apollo's ResponseFieldMapper, so map builds one by passing the
 * reader to its constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderEarningPointsCompanionMapper : ResponseFieldMapper<Order.EarningPoints> {
  override fun map(responseReader: ResponseReader) = Order.EarningPoints(responseReader)
}
