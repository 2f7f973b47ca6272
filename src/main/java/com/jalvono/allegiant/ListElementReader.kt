/*
 * Builds PackagedHotelsQuery.List from a ResponseReader via List.invoke; ListFieldReader calls it
 * for each object item.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

object ListElementReader : Function1<ResponseReader, PackagedHotelsQuery.List> {
  override fun invoke(reader: ResponseReader): PackagedHotelsQuery.List =
      PackagedHotelsQuery.List.invoke(reader)
}
