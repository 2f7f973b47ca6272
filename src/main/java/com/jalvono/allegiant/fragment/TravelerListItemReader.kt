/*
 * Reads one list element as an Order.Traveler by opening it with readObject and parsing it through
 * TravelerReader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object TravelerListItemReader : Function1<ListItemReader, Order.Traveler> {
  public override operator fun invoke(reader: ListItemReader): Order.Traveler =
      reader.readObject<Order.Traveler>(TravelerReader)
}
