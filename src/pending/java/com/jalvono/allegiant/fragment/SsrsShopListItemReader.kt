package com.jalvono.allegiant.fragment

import e3.m_2

/**
 * List form of SsrsShopReader: takes m_2 and delegates through c.
 */
internal object SsrsShopListItemReader : Function1<m_2, FlightOrderItem.SsrsShop> {
  public override operator fun invoke(reader: m_2): FlightOrderItem.SsrsShop =
      reader.c<FlightOrderItem.SsrsShop>(SsrsShopReader)
}
