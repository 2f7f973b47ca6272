package com.jalvono.allegiant.fragment

import e3.m_2

/**
 * Same as FlightOptionCompanionBundleReferencesReader, but for a fare's bundle references.
 */
internal object FlightOptionFlightFareCompanionBundleReferencesReader : Function1<m_2,
    String> {
  override
      fun invoke(reader: m_2): String = reader.a()
}
