/*
 * Singleton function value that builds a FlightBundleAncillariesOffer by passing a ResponseReader
 * to that type's invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlightBundleAncillariesOfferFromResponseReader : (ResponseReader) ->
    FlightBundleAncillariesOffer {
  override fun invoke(reader: ResponseReader): FlightBundleAncillariesOffer =
      FlightBundleAncillariesOffer.invoke(reader)
}
