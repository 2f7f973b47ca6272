package com.jalvono.allegiant.fragment

import e3.m_2

/**
 * Takes m_2 rather than n_2. Elements go through AncillaryShopReader, so single and list parsing
 * agree.
 */
internal object AncillaryShopListItemReader : Function1<m_2, Order.AncillaryShop> {
  public override operator fun invoke(reader: m_2): Order.AncillaryShop =
      reader.c<Order.AncillaryShop>(AncillaryShopReader)
}
