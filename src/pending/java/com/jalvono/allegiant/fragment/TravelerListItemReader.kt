package com.jalvono.allegiant.fragment

import e3.m_2

/**
 * Elements are built by TravelerReader, which keeps the single and list forms identical.
 */
internal object TravelerListItemReader : Function1<m_2, Order.Traveler> {
  public override operator fun invoke(reader: m_2): Order.Traveler =
      reader.c<Order.Traveler>(TravelerReader)
}
