/*
 * Function1 wrapper that reads an AncillaryShopItemTripFlex fragment from a ResponseReader by
 * calling its invoke and returning the result unchanged.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object AsTripflexAncillaryShopItemFragmentsReader : Function1<ResponseReader,
    AncillaryShopItemTripFlex> {
  public override operator fun invoke(reader: ResponseReader): AncillaryShopItemTripFlex =
      AncillaryShopItemTripFlex.invoke(reader)
}
