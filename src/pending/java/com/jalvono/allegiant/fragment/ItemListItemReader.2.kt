package com.jalvono.allegiant.fragment

import e3.m_2

/**
 * Each element is built by ItemReader. No per-element logic lives here.
 */
internal object ItemListItemReader : Function1<m_2, Order.Item> {
  public override operator fun invoke(reader: m_2): Order.Item =
      reader.c<Order.Item>(ItemReader)
}
