/*
 * Function1 object that parses an AncillaryShopItemTripFlex by forwarding the reader to
 * AncillaryShopItemTripFlex.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AncillaryShopItemTripFlexReader : Function1<ResponseReader,
    AncillaryShopItemTripFlex> {
  public override operator fun invoke(reader: ResponseReader): AncillaryShopItemTripFlex =
      AncillaryShopItemTripFlex.invoke(reader)
}
