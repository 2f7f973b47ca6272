package com.jalvono.allegiant.fragment

import graphql.ResponseReader

/**
 * Function-value form of FlightBundleAncillariesOffer.invoke; a stateless, shared singleton.
 */
internal object FlightBundleAncillariesOfferFromResponseReader : (ResponseReader) ->
    FlightBundleAncillariesOffer {
  override fun invoke(reader: ResponseReader): FlightBundleAncillariesOffer =
      FlightBundleAncillariesOffer.invoke(reader)
}
