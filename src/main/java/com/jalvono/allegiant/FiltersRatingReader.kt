/*
 * Function object that builds GetHotelsQuery.Rating from a ResponseReader;
 * FiltersRatingsListItemReader passes it to readObject for each list element.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object FiltersRatingReader : Function1<ResponseReader, GetHotelsQuery.Rating> {
  override operator fun invoke(reader: ResponseReader): GetHotelsQuery.Rating = GetHotelsQuery.Rating.invoke(reader)
}
