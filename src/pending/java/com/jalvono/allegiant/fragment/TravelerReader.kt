/*
 * Builds a Traveler from a response reader by passing the reader to Traveler.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object TravelerReader : (ResponseReader) -> Traveler {
  override fun invoke(reader: ResponseReader): Traveler = Traveler(reader)
}
