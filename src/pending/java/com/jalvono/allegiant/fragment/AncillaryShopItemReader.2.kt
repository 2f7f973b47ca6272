/*
 * Function1 object exposing AncillaryShopItem.invoke so it can be passed wherever a ResponseReader
 * lambda is expected.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AncillaryShopItemReader : Function1<ResponseReader, AncillaryShopItem> {
  public override operator fun invoke(reader: ResponseReader): AncillaryShopItem =
      AncillaryShopItem.invoke(reader)
}
