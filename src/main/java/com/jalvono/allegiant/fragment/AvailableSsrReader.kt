/*
 * Function1 form of AvailableSsr.invoke, which AvailableSsrListItemReader hands to readObject to
 * parse each element of a list.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AvailableSsrReader : Function1<ResponseReader, FlightOrderItem.AvailableSsr> {
  public override operator fun invoke(reader: ResponseReader): FlightOrderItem.AvailableSsr =
      FlightOrderItem.AvailableSsr.invoke(reader)
}
