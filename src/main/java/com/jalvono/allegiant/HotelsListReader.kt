/*
 * Function object that builds GetHotelsQuery.List from a ResponseReader; HotelsListFieldReader
 * passes it to readObject per element.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object HotelsListReader : Function1<ResponseReader, GetHotelsQuery.List> {
  override operator fun invoke(reader: ResponseReader): GetHotelsQuery.List = GetHotelsQuery.List.invoke(reader)
}
