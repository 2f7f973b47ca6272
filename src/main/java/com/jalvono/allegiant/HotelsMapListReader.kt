/*
 * Function object that builds GetHotelsQuery.MapList from a ResponseReader;
 * HotelsMapListFieldReader passes it to readObject per element.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object HotelsMapListReader : Function1<ResponseReader, GetHotelsQuery.MapList> {
  override operator fun invoke(reader: ResponseReader): GetHotelsQuery.MapList = GetHotelsQuery.MapList.invoke(reader)
}
