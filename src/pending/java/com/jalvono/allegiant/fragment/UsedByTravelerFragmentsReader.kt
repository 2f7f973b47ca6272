package com.jalvono.allegiant.fragment

import e3.ResponseReader

/**
 * Builds the fragment-level UsedByTraveler, not QuotedPrice.UsedByTraveler.
 */
internal object UsedByTravelerFragmentsReader : (ResponseReader) -> UsedByTraveler {
  override fun invoke(reader: ResponseReader) = UsedByTraveler(reader)
}
