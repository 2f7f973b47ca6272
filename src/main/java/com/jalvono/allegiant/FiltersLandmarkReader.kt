/*
 * Function object that builds GetHotelsQuery.Landmark from a ResponseReader;
 * FiltersLandmarksListItemReader passes it to readObject for each list element.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object FiltersLandmarkReader : Function1<ResponseReader, GetHotelsQuery.Landmark> {
  override operator fun invoke(reader: ResponseReader): GetHotelsQuery.Landmark = GetHotelsQuery.Landmark.invoke(reader)
}
