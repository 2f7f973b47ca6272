/*
 * Same delegation as HotelsForPackageMapper, but as a singleton Function1 value rather than a
 * mapper class instance.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

object HotelsForPackageReader : Function1<ResponseReader, PackagedHotelsQuery.HotelsForPackage> {
  override fun invoke(reader: ResponseReader): PackagedHotelsQuery.HotelsForPackage =
      PackagedHotelsQuery.HotelsForPackage.invoke(reader)
}
