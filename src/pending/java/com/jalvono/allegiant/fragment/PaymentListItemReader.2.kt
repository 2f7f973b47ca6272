package com.jalvono.allegiant.fragment

import e3.m_2

/**
 * Elements are built by PaymentReader, which keeps the single and list forms identical.
 */
internal object PaymentListItemReader : Function1<m_2, Order.Payment> {
  public override operator fun invoke(reader: m_2): Order.Payment =
      reader.c<Order.Payment>(PaymentReader)
}
