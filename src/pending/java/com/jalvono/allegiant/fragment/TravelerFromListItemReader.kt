package com.jalvono.allegiant.fragment

import graphql.ListItemReader

internal object TravelerFromListItemReader : (ListItemReader) -> FindOrder.Traveler {
  /**
   * Reads each list element as a nested object through TravelerFromResponseReader.
   */
  override fun invoke(reader: ListItemReader): FindOrder.Traveler  =
      reader.readObject<FindOrder.Traveler>(TravelerFromResponseReader)
}
