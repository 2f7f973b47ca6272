/*
 * Stateless ResponseFieldMapper for FlightOption.OnTimePerformance, where each map call delegates
 * the whole parse to that type's companion invoke and returns its result.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FlightOptionOnTimePerformanceCompanionMapper : ResponseFieldMapper<FlightOption.OnTimePerformance> {
  override fun map(responseReader: ResponseReader): FlightOption.OnTimePerformance =
      FlightOption.OnTimePerformance.invoke(responseReader)
}
