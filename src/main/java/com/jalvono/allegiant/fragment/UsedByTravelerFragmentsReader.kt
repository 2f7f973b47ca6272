/*
 * Builds the top-level UsedByTraveler fragment from a response reader, not the nested
 * QuotedPrice.UsedByTraveler.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object UsedByTravelerFragmentsReader : (ResponseReader) -> UsedByTraveler {
  override fun invoke(reader: ResponseReader) = UsedByTraveler(reader)
}
