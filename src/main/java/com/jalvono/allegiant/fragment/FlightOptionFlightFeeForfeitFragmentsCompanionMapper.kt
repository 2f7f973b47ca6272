/*
 * Maps a response into FlightOption.FlightFeeForfeit.Fragments, the fragment holder nested in the
 * fee forfeit model, by handing the reader to its companion invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FlightOptionFlightFeeForfeitFragmentsCompanionMapper :
    ResponseFieldMapper<FlightOption.FlightFeeForfeit.Fragments> {
  override fun map(responseReader: ResponseReader): FlightOption.FlightFeeForfeit.Fragments {
    return FlightOption.FlightFeeForfeit.Fragments.invoke(responseReader)
  }
}
