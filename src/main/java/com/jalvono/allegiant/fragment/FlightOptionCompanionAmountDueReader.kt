/*
 * A singleton function value that reads a FlightOption.AmountDue by forwarding the ResponseReader
 * to that type's companion invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlightOptionCompanionAmountDueReader : Function1<ResponseReader, FlightOption.AmountDue> {
  override
      fun invoke(reader: ResponseReader): FlightOption.AmountDue = FlightOption.AmountDue.invoke(reader)
}
