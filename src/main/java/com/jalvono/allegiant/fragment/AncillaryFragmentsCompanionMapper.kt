/*
 * Builds an Ancillary's Fragments from a ResponseReader by delegating to the Fragments companion
 * invoke, exposed through ResponseFieldMapper's map method.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

internal object AncillaryFragmentsCompanionMapper :
    ResponseFieldMapper<FlightBundleAncillary.Ancillary.Fragments> {
  override fun map(responseReader: ResponseReader): FlightBundleAncillary.Ancillary.Fragments =
      FlightBundleAncillary.Ancillary.Fragments.invoke(responseReader)
}
