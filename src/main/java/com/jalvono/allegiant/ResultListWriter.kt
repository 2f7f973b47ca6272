/*
 * Writes each PackagedHotelsQuery.List element as a nested object, using that element's own
 * marshaller.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

object ResultListWriter : Function2<List<PackagedHotelsQuery.List>?, ListItemWriter, Unit> {
  override fun invoke(
    list: List<PackagedHotelsQuery.List>?,
    listItemWriter: ListItemWriter
  ) {
    // A null list writes no items; otherwise element order is kept.
    list?.forEach { listItemWriter.writeObject(marshaller = it.marshaller()) }
  }
}
