/*
 * ResponseFieldMapper for the nested FlightOption.Flight model, where map holds no state and only
 * delegates to FlightOption.Flight's companion invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FlightOptionFlightCompanionMapper : ResponseFieldMapper<FlightOption.Flight> {
  override fun map(responseReader: ResponseReader): FlightOption.Flight =
      FlightOption.Flight.invoke(responseReader)
}
