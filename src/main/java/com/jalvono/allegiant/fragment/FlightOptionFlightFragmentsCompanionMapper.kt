/*
 * Stateless ResponseFieldMapper that produces FlightOption.Flight.Fragments, where map passes the
 * reader straight to the Fragments companion invoke and returns the result.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FlightOptionFlightFragmentsCompanionMapper : ResponseFieldMapper<FlightOption.Flight.Fragments> {
  override fun map(responseReader: ResponseReader): FlightOption.Flight.Fragments {
    return FlightOption.Flight.Fragments.invoke(responseReader)
  }
}
