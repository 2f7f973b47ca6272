/*
 * Maps a response into FlightOrderItem.BalanceDue.Fragments through the ResponseFieldMapper
 * interface, forwarding the reader to Fragments.invoke without reading any field itself.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public object BalanceDueFragmentsMapper : ResponseFieldMapper<FlightOrderItem.BalanceDue.Fragments> {
  public override fun map(responseReader: ResponseReader): FlightOrderItem.BalanceDue.Fragments =
      FlightOrderItem.BalanceDue.Fragments.invoke(responseReader)
}
