/*
 * Stateless ResponseFieldMapper for FlightOption.FlightFare, where map builds the fare by passing
 * the ResponseReader to that type's companion invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FlightOptionFlightFareCompanionMapper : ResponseFieldMapper<FlightOption.FlightFare> {
  override fun map(responseReader: ResponseReader): FlightOption.FlightFare =
      FlightOption.FlightFare.invoke(responseReader)
}
