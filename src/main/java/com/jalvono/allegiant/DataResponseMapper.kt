/*
 * Adapts Apollo's ResponseFieldMapper interface to PackagedHotelsQuery.Data by returning whatever
 * Data.invoke reads from the given reader.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataResponseMapper : ResponseFieldMapper<PackagedHotelsQuery.Data> {
  override fun map(responseReader: ResponseReader): PackagedHotelsQuery.Data =
      PackagedHotelsQuery.Data.invoke(responseReader)
}
