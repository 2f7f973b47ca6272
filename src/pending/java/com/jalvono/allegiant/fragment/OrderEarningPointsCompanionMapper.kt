package com.jalvono.allegiant.fragment

import apollo.ResponseFieldMapper
import apollo.ResponseReader

/**
 * Holds no state; all reading is done by the Order.EarningPoints constructor from responseReader.
 */
class OrderEarningPointsCompanionMapper : ResponseFieldMapper<Order.EarningPoints> {
  override fun map(responseReader: ResponseReader) = Order.EarningPoints(responseReader)
}
