/*
 * Exposes the fragment package's PackageHotelSearchCriteria.invoke as a function value; this type
 * differs from the query's nested class of the same name.
 */
package com.jalvono.allegiant

import com.jalvono.allegiant.fragment.PackageHotelSearchCriteria
import com.apollographql.apollo.api.internal.ResponseReader

object PackageHotelSearchCriteriaFragmentReader : Function1<ResponseReader,
    PackageHotelSearchCriteria> {
  override fun invoke(reader: ResponseReader): PackageHotelSearchCriteria =
      PackageHotelSearchCriteria.invoke(reader)
}
