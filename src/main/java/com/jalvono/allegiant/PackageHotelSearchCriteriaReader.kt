/*
 * Function-value twin of PackageHotelSearchCriteriaMapper: both delegate to
 * PackagedHotelsQuery.PackageHotelSearchCriteria.invoke, so the two read a response identically.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

object PackageHotelSearchCriteriaReader : Function1<ResponseReader,
    PackagedHotelsQuery.PackageHotelSearchCriteria> {
  override fun invoke(reader: ResponseReader): PackagedHotelsQuery.PackageHotelSearchCriteria =
      PackagedHotelsQuery.PackageHotelSearchCriteria.invoke(reader)
}
