/*
 * Reads one list element as a nested object, handing readObject FiltersRatingReader so each
 * element becomes a GetHotelsQuery.Rating.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object FiltersRatingsListItemReader : Function1<ListItemReader, GetHotelsQuery.Rating> {
  override operator fun invoke(reader: ListItemReader): GetHotelsQuery.Rating =
    reader.readObject(FiltersRatingReader)
}
