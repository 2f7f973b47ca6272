/*
 * Builds an Ancillary from a ResponseReader via its companion invoke; AncillariesListReader passes
 * it to readObject.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AncillariesItemReader : Function1<ResponseReader, FlightBundleAncillary.Ancillary> {
  override fun invoke(reader: ResponseReader): FlightBundleAncillary.Ancillary = FlightBundleAncillary.Ancillary.invoke(reader)
}
