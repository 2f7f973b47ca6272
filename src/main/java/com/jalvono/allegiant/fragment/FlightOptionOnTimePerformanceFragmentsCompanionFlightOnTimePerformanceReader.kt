/*
 * Function value that parses the package-level FlightOnTimePerformance type by forwarding the
 * ResponseReader to that type's companion invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlightOptionOnTimePerformanceFragmentsCompanionFlightOnTimePerformanceReader :
    Function1<ResponseReader, FlightOnTimePerformance> {
  override
      fun invoke(reader: ResponseReader): FlightOnTimePerformance = FlightOnTimePerformance.invoke(reader)
}
