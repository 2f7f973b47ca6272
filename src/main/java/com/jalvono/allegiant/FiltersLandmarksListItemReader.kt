/*
 * Reads one list element as a nested object, handing readObject FiltersLandmarkReader so each
 * element becomes a GetHotelsQuery.Landmark.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object FiltersLandmarksListItemReader : Function1<ListItemReader, GetHotelsQuery.Landmark> {
  override operator fun invoke(reader: ListItemReader): GetHotelsQuery.Landmark =
    reader.readObject(FiltersLandmarkReader)
}
