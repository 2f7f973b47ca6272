/*
 * Builds a whole FlightBundleAncillary from a ResponseReader by delegating to its companion invoke
 * through ResponseFieldMapper's map method.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal object FlightBundleAncillaryCompanionMapper :
    ResponseFieldMapper<FlightBundleAncillary> {
  override fun map(responseReader: ResponseReader): FlightBundleAncillary =
      FlightBundleAncillary.invoke(responseReader)
}
