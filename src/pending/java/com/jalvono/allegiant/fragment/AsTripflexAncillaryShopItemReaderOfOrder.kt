/*
 * Function1 object wrapping Order.AsTripflexAncillaryShopItem.invoke so this parse can be supplied
 * wherever a ResponseReader lambda is expected.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsTripflexAncillaryShopItemReader : Function1<ResponseReader,
    Order.AsTripflexAncillaryShopItem> {
  public override operator fun invoke(reader: ResponseReader): Order.AsTripflexAncillaryShopItem =
      Order.AsTripflexAncillaryShopItem.invoke(reader)
}
