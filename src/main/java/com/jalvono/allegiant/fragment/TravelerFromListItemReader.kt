/*
 * Reads each list element as a nested FindOrder.Traveler object and leaves the parsing of its
 * fields to TravelerFromResponseReader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object TravelerFromListItemReader : (ListItemReader) -> FindOrder.Traveler {
  override fun invoke(reader: ListItemReader): FindOrder.Traveler  =
      reader.readObject<FindOrder.Traveler>(TravelerFromResponseReader)
}
