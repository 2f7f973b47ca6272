/*
 * Exposes parsing of the package-level AmountDue, not FlightOption.AmountDue, as a function value
 * that takes a ResponseReader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object FlightOptionAmountDueFragmentsCompanionAmountDueReader : Function1<ResponseReader,
    AmountDue> {
  override
      fun invoke(reader: ResponseReader): AmountDue = AmountDue.invoke(reader)
}
