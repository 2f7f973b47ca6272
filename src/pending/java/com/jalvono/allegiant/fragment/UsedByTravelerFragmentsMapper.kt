package com.jalvono.allegiant.fragment

import e3.ResponseFieldMapper
import e3.ResponseReader

/**
 * Maps only the Fragments part of UsedByTraveler, not the whole object.
 */
class UsedByTravelerFragmentsMapper : ResponseFieldMapper<QuotedPrice.UsedByTraveler.Fragments> {
  override fun map(responseReader: ResponseReader) = QuotedPrice.UsedByTraveler.Fragments(responseReader)
}
