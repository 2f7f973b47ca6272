/*
 * Gives the same Ancillary as AncillariesItemReader, since both call the same companion invoke;
 * only the entry point differs, map here versus invoke there.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

/**
 * Adapts Ancillary's companion invoke to the ResponseFieldMapper map contract.
 */
internal object AncillaryCompanionMapper : ResponseFieldMapper<FlightBundleAncillary.Ancillary> {
  override fun map(responseReader: ResponseReader): FlightBundleAncillary.Ancillary =
      FlightBundleAncillary.Ancillary.invoke(responseReader)
}
