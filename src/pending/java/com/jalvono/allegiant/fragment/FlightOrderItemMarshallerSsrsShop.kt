package com.jalvono.allegiant.fragment

import graphql.ListItemWriter
import api.response.ListItemWriterImpl

internal object FlightOrderItemMarshallerSsrsShop : Function2<List<FlightOrderItem.SsrsShop>?, ListItemWriter, Unit> {
    override fun invoke(value: List<FlightOrderItem.SsrsShop>?, listItemWriter: ListItemWriter) {
        // A null or empty list writes no items.
        if (value != null) {
            // Items are written in list order; a writer that is not a ListItemWriterImpl makes the
            // cast throw.
            value.forEach { listItem ->
                (listItemWriter as ListItemWriterImpl).writeObject(listItem.marshaller())
            }
        }
    }
}
