/*
 * Lets Apollo build Order.EarningPoints.Fragments through ResponseFieldMapper, and map does
 * nothing but hand the same ResponseReader to that constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderEarningPointsFragmentsCompanionMapper : ResponseFieldMapper<Order.EarningPoints.Fragments> {
  override fun map(responseReader: ResponseReader) = Order.EarningPoints.Fragments(responseReader)
}
