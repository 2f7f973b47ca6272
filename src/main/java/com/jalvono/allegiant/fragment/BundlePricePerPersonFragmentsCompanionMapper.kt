/*
 * Builds the Fragments nested in BundlePricePerPerson from a ResponseReader, passing the reader
 * unchanged to the Fragments companion invoke from ResponseFieldMapper's map method.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal object BundlePricePerPersonFragmentsCompanionMapper :
    ResponseFieldMapper<FlightBundleAncillary.BundlePricePerPerson.Fragments> {
  override fun map(responseReader: ResponseReader):
      FlightBundleAncillary.BundlePricePerPerson.Fragments = FlightBundleAncillary.BundlePricePerPerson.Fragments.invoke(responseReader)
}
