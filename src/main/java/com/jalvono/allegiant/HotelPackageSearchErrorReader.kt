/*
 * Reads one list item as a string and converts it with safeValueOf, matching the rawValue strings
 * ErrorsListWriter emits.
 */
package com.jalvono.allegiant

import com.jalvono.allegiant.type.HotelPackageSearchError
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

object HotelPackageSearchErrorReader : Function1<ListItemReader, HotelPackageSearchError> {
  override fun invoke(reader: ListItemReader): HotelPackageSearchError =
      HotelPackageSearchError.safeValueOf(reader.readString())
}
