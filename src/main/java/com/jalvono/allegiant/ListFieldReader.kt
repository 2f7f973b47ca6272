/*
 * Reads one list item as a nested object, handing that object's ResponseReader to
 * ListElementReader to produce PackagedHotelsQuery.List.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

object ListFieldReader : Function1<ListItemReader, PackagedHotelsQuery.List> {
  override fun invoke(reader: ListItemReader): PackagedHotelsQuery.List =
      reader.readObject<PackagedHotelsQuery.List> {
        ListElementReader(it)
      }
}
