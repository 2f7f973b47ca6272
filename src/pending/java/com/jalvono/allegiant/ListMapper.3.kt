package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * PackagedHotelsQuery.List is the query's nested type, not kotlin.collections.List.
 */
class ListMapper : ResponseFieldMapper<PackagedHotelsQuery.List> {
  override fun map(responseReader: ResponseReader): PackagedHotelsQuery.List =
      PackagedHotelsQuery.List.invoke(responseReader)
}
