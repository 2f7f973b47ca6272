package com.jalvono.allegiant.fragment

import e3.m_2

/**
 * Takes m_2, not n_2, and hands AncillariesShopReader to c.
 */
internal object AncillariesShopListItemReader : Function1<m_2, FlightOrderItem.AncillariesShop> {
  public override operator fun invoke(reader: m_2): FlightOrderItem.AncillariesShop =
      reader.c<FlightOrderItem.AncillariesShop>(AncillariesShopReader)
}
