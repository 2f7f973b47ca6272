/*
 * Acts as the ResponseFieldMapper for SsrsShop.Fragments, handing parsing to
 * SsrsShop.Fragments.invoke and returning that result as it is.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class SsrsShopFragmentsMapper : ResponseFieldMapper<FlightOrderItemForFindOrder.SsrsShop.Fragments> {
  final override fun map(responseReader: ResponseReader): FlightOrderItemForFindOrder.SsrsShop.Fragments =
      FlightOrderItemForFindOrder.SsrsShop.Fragments.invoke(responseReader)
}
