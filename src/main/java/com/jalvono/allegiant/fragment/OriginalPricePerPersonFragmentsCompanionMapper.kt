/*
 * Builds the Fragments nested in OriginalPricePerPerson from a ResponseReader, passing the reader
 * unchanged to the Fragments companion invoke from ResponseFieldMapper's map method.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal object OriginalPricePerPersonFragmentsCompanionMapper :
    ResponseFieldMapper<FlightBundleAncillary.OriginalPricePerPerson.Fragments> {
  override fun map(responseReader: ResponseReader):
      FlightBundleAncillary.OriginalPricePerPerson.Fragments =
      FlightBundleAncillary.OriginalPricePerPerson.Fragments.invoke(responseReader)
}
