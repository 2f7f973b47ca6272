/*
 * Singleton function value that parses FlightOption.OnTimePerformance, delegating all field
 * reading to the companion invoke of that type.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlightOptionCompanionOnTimePerformanceReader : Function1<ResponseReader,
    FlightOption.OnTimePerformance> {
  override
      fun invoke(reader: ResponseReader): FlightOption.OnTimePerformance =
      FlightOption.OnTimePerformance.invoke(reader)
}
