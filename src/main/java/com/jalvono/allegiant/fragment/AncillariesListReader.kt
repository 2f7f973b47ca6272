package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

/**
 * Takes a ListItemReader, not a ResponseReader, and hands off to AncillariesItemReader.
 */
internal object AncillariesListReader :
    Function1<ListItemReader, FlightBundleAncillary.Ancillary> {
  // Reads the list item as a nested Ancillary object.
  override fun invoke(reader: ListItemReader): FlightBundleAncillary.Ancillary =
      reader.readObject(AncillariesItemReader)
}
