/*
 * ResponseFieldMapper for the Fragments holder inside FlightOrderItem.AsAncillaryShopItem; map
 * hands the reader to Fragments.invoke and returns what it builds, adding no parsing of its own.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public object AsAncillaryShopItemFragmentsMapper :
    ResponseFieldMapper<FlightOrderItem.AsAncillaryShopItem.Fragments> {
  public override fun map(responseReader: ResponseReader): FlightOrderItem.AsAncillaryShopItem.Fragments =
      FlightOrderItem.AsAncillaryShopItem.Fragments.invoke(responseReader)
}
