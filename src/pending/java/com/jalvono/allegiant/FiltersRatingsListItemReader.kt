package com.jalvono.allegiant

import api.ListItemReader

/**
 * List elements are objects, so each one is read through FiltersRatingReader.
 */
internal object FiltersRatingsListItemReader : Function1<ListItemReader, GetHotelsQuery.Rating> {
  override operator fun invoke(reader: ListItemReader): GetHotelsQuery.Rating =
    reader.read(FiltersRatingReader)
}
