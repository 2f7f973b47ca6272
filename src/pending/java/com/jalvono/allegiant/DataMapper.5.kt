package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Maps a whole response into Data by delegating to Data.invoke.
 */
class DataMapper : ResponseFieldMapper<PackagedHotelsQuery.Data> {
  override fun map(responseReader: ResponseReader): PackagedHotelsQuery.Data = PackagedHotelsQuery.Data.invoke(responseReader)
}
