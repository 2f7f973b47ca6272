/*
 * Reads a FindOrder.Traveler through its invoke; TravelerFromListItemReader calls this once for
 * each list element.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TravelerFromResponseReader : (ResponseReader) -> FindOrder.Traveler {
  override fun invoke(reader: ResponseReader): FindOrder.Traveler = FindOrder.Traveler.invoke(reader)
}
