package com.jalvono.allegiant.fragment

import e3.m_2

/**
 * Reads one bundle reference per list element as a non-null String.
 */
internal object FlightOptionCompanionBundleReferencesReader : Function1<m_2, String> {
  override
      fun invoke(reader: m_2): String = reader.a()
}
