package com.jalvono.allegiant.fragment

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Each map call returns a new UsedByTraveler built from the given reader.
 */
class UsedByTravelerMapper : ResponseFieldMapper<QuotedPrice.UsedByTraveler> {
  override fun map(responseReader: ResponseReader) = QuotedPrice.UsedByTraveler(responseReader)
}
