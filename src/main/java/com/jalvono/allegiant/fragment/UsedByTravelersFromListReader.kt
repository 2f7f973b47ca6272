/*
 * Reads one list item as an object through UsedByTravelerFromReader; the non-null cast throws if
 * the item reads as null.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object UsedByTravelersFromListReader : (ListItemReader) -> QuotedPrice.UsedByTraveler {
  override fun invoke(reader: ListItemReader) =
      reader.readObject(UsedByTravelerFromReader) as QuotedPrice.UsedByTraveler
}
