/*
 * Exposes Filters.invoke as a reusable function value taking a ResponseReader and returning
 * PackagedHotelsQuery.Filters.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

object FiltersReader : Function1<ResponseReader, PackagedHotelsQuery.Filters> {
  override fun invoke(reader: ResponseReader): PackagedHotelsQuery.Filters =
      PackagedHotelsQuery.Filters.invoke(reader)
}
