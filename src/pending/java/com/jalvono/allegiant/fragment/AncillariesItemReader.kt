package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader
import kotlin.jvm.functions.Function1

/**
 * Item reader used by AncillariesListReader for each nested list element.
 */
internal object AncillariesItemReader : Function1<ResponseReader, FlightBundleAncillary.Ancillary> {
  override fun invoke(reader: ResponseReader): FlightBundleAncillary.Ancillary = FlightBundleAncillary.Ancillary.invoke(reader)
}
