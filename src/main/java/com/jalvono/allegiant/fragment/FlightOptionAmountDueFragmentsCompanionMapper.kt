/*
 * Maps a response into the Fragments holder nested in FlightOption.AmountDue by passing the reader
 * to that holder's companion invoke, with no extra logic.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FlightOptionAmountDueFragmentsCompanionMapper : ResponseFieldMapper<FlightOption.AmountDue.Fragments> {
  override fun map(responseReader: ResponseReader): FlightOption.AmountDue.Fragments {
    return FlightOption.AmountDue.Fragments.invoke(responseReader)
  }
}
