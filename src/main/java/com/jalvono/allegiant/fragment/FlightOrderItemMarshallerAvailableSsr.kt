/*
 * Writes a nullable list of AvailableSsr items into a ListItemWriter as one object per item, in
 * list order, using each item's marshaller.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

internal object FlightOrderItemMarshallerAvailableSsr :
    Function2<List<FlightOrderItem.AvailableSsr>?, ListItemWriter, Unit> {
    override fun invoke(value: List<FlightOrderItem.AvailableSsr>?, listItemWriter: ListItemWriter) {
        // A null list writes no items to the writer.
        if (value != null) {
            value.forEach { listItem ->
                listItemWriter.writeObject(listItem.marshaller())
            }
        }
    }
}
