/*
 * Function value that reads each list element as a String through ListItemReader.readString.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object FlightOptionCompanionBundleReferencesReader : Function1<ListItemReader, String> {
  override
      fun invoke(reader: ListItemReader): String = reader.readString()
}
