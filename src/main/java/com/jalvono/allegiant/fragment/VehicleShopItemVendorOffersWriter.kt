/*
 * Writes each VendorOffer of a VehicleShopItem as one object list item through its own marshaller,
 * and does nothing for a null list.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object VehicleShopItemVendorOffersWriter : Function2<List<VehicleShopItem.VendorOffer>?, ListItemWriter, Unit> {
    override public fun invoke(list: List<VehicleShopItem.VendorOffer>?, listItemWriter: ListItemWriter) {
        list?.forEach { listItem ->
            listItemWriter.writeObject(listItem.marshaller())
        }
    }
}
