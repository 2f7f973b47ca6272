package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper for the fragments nested inside the query's List type.
 */
class ListFragmentsMapper : ResponseFieldMapper<PackagedHotelsQuery.List.Fragments> {
  override fun map(responseReader: ResponseReader): PackagedHotelsQuery.List.Fragments =
      PackagedHotelsQuery.List.Fragments.invoke(responseReader)
}
