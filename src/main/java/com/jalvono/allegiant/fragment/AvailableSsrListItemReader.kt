package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

/**
 * Receives a ListItemReader, so it defers to AvailableSsrReader through readObject rather than
 * calling invoke.
 */
internal object AvailableSsrListItemReader : Function1<ListItemReader, FlightOrderItem.AvailableSsr> {
  public override operator fun invoke(reader: ListItemReader): FlightOrderItem.AvailableSsr =
      reader.readObject<FlightOrderItem.AvailableSsr>(AvailableSsrReader)
}
