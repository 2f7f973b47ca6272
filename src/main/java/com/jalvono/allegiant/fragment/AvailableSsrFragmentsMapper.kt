/*
 * ResponseFieldMapper for the Fragments holder nested in FlightOrderItem.AvailableSsr; map passes
 * the reader straight to Fragments.invoke, so any parsing rules live there.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public object AvailableSsrFragmentsMapper : ResponseFieldMapper<FlightOrderItem.AvailableSsr.Fragments> {
  public override fun map(responseReader: ResponseReader): FlightOrderItem.AvailableSsr.Fragments =
      FlightOrderItem.AvailableSsr.Fragments.invoke(responseReader)
}
