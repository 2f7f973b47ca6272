/*
 * Same delegation to GetHotelsQuery.Hotels.invoke as DataHotelsReader, but typed as Any to satisfy
 * ResponseFieldMapper.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HotelsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any = GetHotelsQuery.Hotels.invoke(responseReader)
}
