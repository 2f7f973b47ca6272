/*
 * Maps a ResponseReader to the query's nested PackageHotelSearchCriteria through
 * ResponseFieldMapper; its fragment holder has a separate mapper,
 * PackageHotelSearchCriteriaFragmentsMapper.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class PackageHotelSearchCriteriaMapper :
    ResponseFieldMapper<PackagedHotelsQuery.PackageHotelSearchCriteria> {
  override fun map(responseReader: ResponseReader): PackagedHotelsQuery.PackageHotelSearchCriteria =
      PackagedHotelsQuery.PackageHotelSearchCriteria.invoke(responseReader)
}
