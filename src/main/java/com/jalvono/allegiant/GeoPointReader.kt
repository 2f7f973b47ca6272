/*
 * Wraps GetHotelsQuery.GeoPoint.invoke as a function object that builds a GeoPoint from a
 * ResponseReader.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

object GeoPointReader : Function1<ResponseReader, GetHotelsQuery.GeoPoint> {
  override fun invoke(reader: ResponseReader): GetHotelsQuery.GeoPoint = GetHotelsQuery.GeoPoint.invoke(reader)
}
