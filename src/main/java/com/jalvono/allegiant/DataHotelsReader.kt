/*
 * Function object that builds GetHotelsQuery.Hotels from a ResponseReader by delegating to
 * Hotels.invoke, keeping the static type.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

internal object DataHotelsReader : Function1<ResponseReader, GetHotelsQuery.Hotels> {
  override operator fun invoke(reader: ResponseReader): GetHotelsQuery.Hotels = GetHotelsQuery.Hotels.invoke(reader)
}
