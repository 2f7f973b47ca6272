/*
 * Maps a response into FlightOption.OnTimePerformance.Fragments, the fragment holder nested in the
 * on-time performance model, by delegating to the holder's companion invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FlightOptionOnTimePerformanceFragmentsCompanionMapper :
    ResponseFieldMapper<FlightOption.OnTimePerformance.Fragments> {
  override fun map(responseReader: ResponseReader): FlightOption.OnTimePerformance.Fragments {
    return FlightOption.OnTimePerformance.Fragments.invoke(responseReader)
  }
}
