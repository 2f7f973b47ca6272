/*
 * Function object that builds an AncillaryShopItemTripFlex from a ResponseReader by delegating
 * straight to AncillaryShopItemTripFlex.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AncillaryShopItemTripFlexReader : Function1<ResponseReader,
    AncillaryShopItemTripFlex> {
  override fun invoke(reader: ResponseReader): AncillaryShopItemTripFlex =
      AncillaryShopItemTripFlex.invoke(reader)
}
