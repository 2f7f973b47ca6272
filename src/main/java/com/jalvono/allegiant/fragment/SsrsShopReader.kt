/*
 * Function1 form of SsrsShop.invoke; SsrsShopListItemReader passes this object to readObject to
 * parse each list element.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SsrsShopReader : Function1<ResponseReader, FlightOrderItem.SsrsShop> {
  public override operator fun invoke(reader: ResponseReader): FlightOrderItem.SsrsShop =
      FlightOrderItem.SsrsShop.invoke(reader)
}
