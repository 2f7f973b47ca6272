/*
 * Function form that builds a FlightAncillary from a ResponseReader by calling FlightAncillary's
 * companion invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AncillaryFragmentsFlightAncillaryReader :
    Function1<ResponseReader, FlightAncillary> {
  override fun invoke(reader: ResponseReader): FlightAncillary = FlightAncillary.invoke(reader)
}
