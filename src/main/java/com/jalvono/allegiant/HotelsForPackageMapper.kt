/*
 * Wraps HotelsForPackage.invoke in Apollo's ResponseFieldMapper interface, so a ResponseReader
 * yields a PackagedHotelsQuery.HotelsForPackage object.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class HotelsForPackageMapper : ResponseFieldMapper<PackagedHotelsQuery.HotelsForPackage> {
  override fun map(responseReader: ResponseReader): PackagedHotelsQuery.HotelsForPackage =
      PackagedHotelsQuery.HotelsForPackage.invoke(responseReader)
}
