/*
 * Top-level mapper for the FlightOption fragment, where each map call builds one FlightOption from
 * the reader through its companion invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class FlightOptionCompanionMapper : ResponseFieldMapper<FlightOption> {
  override fun map(responseReader: ResponseReader): FlightOption = FlightOption.invoke(responseReader)
}
