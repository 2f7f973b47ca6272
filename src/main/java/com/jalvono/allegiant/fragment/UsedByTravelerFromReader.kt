/*
 * Builds the nested QuotedPrice.UsedByTraveler from a reader; UsedByTravelersFromListReader passes
 * this object to readObject.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object UsedByTravelerFromReader : (ResponseReader) -> QuotedPrice.UsedByTraveler {
  override fun invoke(reader: ResponseReader) = QuotedPrice.UsedByTraveler(reader)
}
