package com.jalvono.allegiant.fragment

import e3.m_2
import kotlin.jvm.functions.Function1

/**
 * Takes an m_2 item reader, not n_2, and hands off to AncillariesItemReader.
 */
internal object AncillariesListReader :
    Function1<m_2, FlightBundleAncillary.Ancillary> {
  // Reads the list item as a nested Ancillary object.
  override fun invoke(reader: m_2): FlightBundleAncillary.Ancillary =
      reader.c(AncillariesItemReader)
}
