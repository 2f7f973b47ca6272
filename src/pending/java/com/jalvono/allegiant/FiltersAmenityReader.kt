package com.jalvono.allegiant

import api.ResponseReader

/**
 * Reads one Amenity object; FiltersAmenitiesListItemReader applies it to each list element.
 */
internal object FiltersAmenityReader : Function1<ResponseReader, GetHotelsQuery.Amenity> {
  override operator fun invoke(reader: ResponseReader): GetHotelsQuery.Amenity = GetHotelsQuery.Amenity.invoke(reader)
}
