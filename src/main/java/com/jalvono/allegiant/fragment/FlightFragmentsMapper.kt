/*
 * Implements Apollo's ResponseFieldMapper for Flight.Fragments by handing the reader straight to
 * Fragments.invoke, with no logic of its own.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class FlightFragmentsMapper : ResponseFieldMapper<FlightOrderItemForFindOrder.Flight.Fragments> {
  final override fun map(responseReader: ResponseReader): FlightOrderItemForFindOrder.Flight.Fragments =
      FlightOrderItemForFindOrder.Flight.Fragments.invoke(responseReader)
}
