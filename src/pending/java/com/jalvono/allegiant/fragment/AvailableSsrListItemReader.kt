package com.jalvono.allegiant.fragment

import e3.m_2

/**
 * Receives m_2, so it defers to AvailableSsrReader through c rather than calling invoke.
 */
internal object AvailableSsrListItemReader : Function1<m_2, FlightOrderItem.AvailableSsr> {
  public override operator fun invoke(reader: m_2): FlightOrderItem.AvailableSsr =
      reader.c<FlightOrderItem.AvailableSsr>(AvailableSsrReader)
}
