/*
 * Exposes the fragment package's HotelFilters.invoke as a singleton function value over a
 * ResponseReader.
 */
package com.jalvono.allegiant

import com.jalvono.allegiant.fragment.HotelFilters
import com.apollographql.apollo.api.internal.ResponseReader

object HotelFiltersReader : Function1<ResponseReader, HotelFilters> {
  override fun invoke(reader: ResponseReader): HotelFilters = HotelFilters.invoke(reader)
}
