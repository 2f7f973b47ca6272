package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

/**
 * Receives m_2, so it defers to AvailableSsrReader through c rather than calling invoke.
 */
internal object AvailableSsrListItemReader : Function1<ListItemReader, FlightOrderItem.AvailableSsr> {
  public override operator fun invoke(reader: ListItemReader): FlightOrderItem.AvailableSsr =
      reader.readObject<FlightOrderItem.AvailableSsr>(AvailableSsrReader)
}
