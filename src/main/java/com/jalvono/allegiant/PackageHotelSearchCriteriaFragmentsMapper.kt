/*
 * Adapts PackagedHotelsQuery.PackageHotelSearchCriteria.Fragments.invoke to Apollo's
 * ResponseFieldMapper, so the search criteria's fragment holder can be mapped from a
 * ResponseReader.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PackageHotelSearchCriteriaFragmentsMapper :
    ResponseFieldMapper<PackagedHotelsQuery.PackageHotelSearchCriteria.Fragments> {
  override fun map(responseReader: ResponseReader):
      PackagedHotelsQuery.PackageHotelSearchCriteria.Fragments =
          PackagedHotelsQuery.PackageHotelSearchCriteria.Fragments.invoke(responseReader)
}
