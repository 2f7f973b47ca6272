/*
 * Reads a single list element as a String, acting as the per-item reader for a list of strings.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object FlightOptionFlightFareCompanionBundleReferencesReader : Function1<ListItemReader,
    String> {
  override
      fun invoke(reader: ListItemReader): String = reader.readString()
}
