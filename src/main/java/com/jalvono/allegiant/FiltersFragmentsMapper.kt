/*
 * Lets Apollo map a response into PackagedHotelsQuery.Filters.Fragments through
 * ResponseFieldMapper, leaving all field reading to Fragments.invoke.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FiltersFragmentsMapper : ResponseFieldMapper<PackagedHotelsQuery.Filters.Fragments> {
  override fun map(responseReader: ResponseReader): PackagedHotelsQuery.Filters.Fragments =
      PackagedHotelsQuery.Filters.Fragments.invoke(responseReader)
}
