/*
 * Function object that builds GetHotelsQuery.Amenity from a ResponseReader;
 * FiltersAmenitiesListItemReader passes it to readObject for each list element.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object FiltersAmenityReader : Function1<ResponseReader, GetHotelsQuery.Amenity> {
  override operator fun invoke(reader: ResponseReader): GetHotelsQuery.Amenity = GetHotelsQuery.Amenity.invoke(reader)
}
