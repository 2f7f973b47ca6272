/*
 * Function1 form of AncillariesShop.invoke; AncillariesShopListItemReader passes this object to
 * readObject to parse each list element.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AncillariesShopReader : Function1<ResponseReader, FlightOrderItem.AncillariesShop> {
  public override operator fun invoke(reader: ResponseReader): FlightOrderItem.AncillariesShop =
      FlightOrderItem.AncillariesShop.invoke(reader)
}
