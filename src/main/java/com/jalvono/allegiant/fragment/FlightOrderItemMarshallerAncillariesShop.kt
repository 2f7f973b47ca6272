/*
 * Writes a nullable list of AncillariesShop items into a ListItemWriter as one object per item, in
 * list order, using each item's marshaller.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object FlightOrderItemMarshallerAncillariesShop :
    Function2<List<FlightOrderItem.AncillariesShop>?, ListItemWriter, Unit> {
    override fun invoke(value: List<FlightOrderItem.AncillariesShop>?, listItemWriter: ListItemWriter) {
        // A null list writes no items to the writer.
        if (value != null) {
            value.forEach { listItem ->
                listItemWriter.writeObject(listItem.marshaller())
            }
        }
    }
}
