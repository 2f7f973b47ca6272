/*
 * Writes a nullable list of HotelPackageSearchError values into an Apollo list writer, one string
 * item per element.
 */
package com.jalvono.allegiant

import com.jalvono.allegiant.type.HotelPackageSearchError
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

object ErrorsListWriter : Function2<List<HotelPackageSearchError>?, ListItemWriter, Unit> {
  override fun invoke(
    errors: List<HotelPackageSearchError>?,
    listItemWriter: ListItemWriter
  ) {
    // A null list writes nothing; elements are written as their rawValue strings, in list order.
    errors?.forEach { listItemWriter.writeString(value = it.rawValue) }
  }
}
