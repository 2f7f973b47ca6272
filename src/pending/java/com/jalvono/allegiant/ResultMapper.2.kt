package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Mapper counterpart of ResultReader; both delegate to Result.invoke.
 */
class ResultMapper : ResponseFieldMapper<PackagedHotelsQuery.Result> {
  override fun map(responseReader: ResponseReader): PackagedHotelsQuery.Result =
      PackagedHotelsQuery.Result.invoke(responseReader)
}
