/*
 * Function object that turns a reader into a VehicleShopItem fragment by passing it to that
 * fragment's constructor.
 */
package com.jalvono.allegiant

import com.jalvono.allegiant.fragment.VehicleShopItem
import com.apollographql.apollo.api.internal.ResponseReader

internal object ListFragmentsVehicleShopItemReader : Function1<ResponseReader, VehicleShopItem> {
    override fun invoke(reader: ResponseReader): VehicleShopItem {
        return VehicleShopItem(reader)
    }
}
