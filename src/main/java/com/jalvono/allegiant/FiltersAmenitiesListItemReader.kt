/*
 * Reads one list element as a nested object, handing readObject FiltersAmenityReader so each
 * element becomes a GetHotelsQuery.Amenity.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object FiltersAmenitiesListItemReader : Function1<ListItemReader, GetHotelsQuery.Amenity> {
  override operator fun invoke(reader: ListItemReader): GetHotelsQuery.Amenity =
    reader.readObject(FiltersAmenityReader)
}
