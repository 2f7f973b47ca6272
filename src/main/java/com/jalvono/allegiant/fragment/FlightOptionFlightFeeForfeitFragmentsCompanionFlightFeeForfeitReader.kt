/*
 * Function value that parses the package-level FlightFeeForfeit type, distinct from
 * FlightOption.FlightFeeForfeit, by forwarding the reader to its invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlightOptionFlightFeeForfeitFragmentsCompanionFlightFeeForfeitReader :
    Function1<ResponseReader, FlightFeeForfeit> {
  override
      fun invoke(reader: ResponseReader): FlightFeeForfeit = FlightFeeForfeit.invoke(reader)
}
