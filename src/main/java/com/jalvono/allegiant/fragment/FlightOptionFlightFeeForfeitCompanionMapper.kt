/*
 * ResponseFieldMapper for FlightOption.FlightFeeForfeit that keeps no state, so one instance can
 * serve repeated map calls, each of which delegates to the companion invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FlightOptionFlightFeeForfeitCompanionMapper : ResponseFieldMapper<FlightOption.FlightFeeForfeit> {
  override fun map(responseReader: ResponseReader): FlightOption.FlightFeeForfeit =
      FlightOption.FlightFeeForfeit.invoke(responseReader)
}
