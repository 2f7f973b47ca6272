/*
 * Builds the Fragments nested in OriginalPricePerParty from a ResponseReader, passing the reader
 * unchanged to the Fragments companion invoke from ResponseFieldMapper's map method.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal object OriginalPricePerPartyFragmentsCompanionMapper :
    ResponseFieldMapper<FlightBundleAncillary.OriginalPricePerParty.Fragments> {
  override fun map(responseReader: ResponseReader):
      FlightBundleAncillary.OriginalPricePerParty.Fragments =
      FlightBundleAncillary.OriginalPricePerParty.Fragments.invoke(responseReader)
}
