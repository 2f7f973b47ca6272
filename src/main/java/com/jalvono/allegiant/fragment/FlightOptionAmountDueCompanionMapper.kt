/*
 * Adapts Apollo's ResponseFieldMapper to FlightOption.AmountDue, so each map call builds the model
 * by handing the reader to that type's companion invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FlightOptionAmountDueCompanionMapper : ResponseFieldMapper<FlightOption.AmountDue> {
  override fun map(responseReader: ResponseReader): FlightOption.AmountDue =
      FlightOption.AmountDue.invoke(responseReader)
}
