/*
 * Acts as the ResponseFieldMapper for Price.Fragments: map forwards the reader to
 * Price.Fragments.invoke and returns its result unchanged.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class PriceFragmentsMapper : ResponseFieldMapper<FlightOrderItemForFindOrder.Price.Fragments> {
  final override fun map(responseReader: ResponseReader): FlightOrderItemForFindOrder.Price.Fragments =
      FlightOrderItemForFindOrder.Price.Fragments.invoke(responseReader)
}
