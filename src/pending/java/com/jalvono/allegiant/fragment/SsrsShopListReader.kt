package com.jalvono.allegiant.fragment

import e3.m_2

/**
 * List-item variant that reads each element through SsrsShopReader.
 */
internal object SsrsShopListReader : Function1<m_2, FlightOrderItemForFindOrder.SsrsShop> {
  final override fun invoke(reader: m_2): FlightOrderItemForFindOrder.SsrsShop =
      reader.c(SsrsShopReader)
}
