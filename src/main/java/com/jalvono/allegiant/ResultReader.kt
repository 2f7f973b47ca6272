/*
 * Exposes PackagedHotelsQuery.Result.invoke as a singleton function from ResponseReader to Result.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

object ResultReader : Function1<ResponseReader, PackagedHotelsQuery.Result> {
  override fun invoke(reader: ResponseReader): PackagedHotelsQuery.Result =
      PackagedHotelsQuery.Result.invoke(reader)
}
