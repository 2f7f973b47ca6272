/*
 * Exposes AncillaryShopItem.invoke as a reusable function object that turns a ResponseReader into
 * an AncillaryShopItem.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AncillaryShopItemReader : Function1<ResponseReader, AncillaryShopItem> {
  override fun invoke(reader: ResponseReader): AncillaryShopItem = AncillaryShopItem.invoke(reader)
}
