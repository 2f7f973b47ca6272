/*
 * Writes a list of GetVehiclesQuery.List items in order, each as an object from its own
 * marshaller; a null list writes no items.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseWriter

internal object ResultListMarshaller : Function2<kotlin.collections.List<GetVehiclesQuery.List>?, ResponseWriter.ListItemWriter, Unit> {
    override fun invoke(list: kotlin.collections.List<GetVehiclesQuery.List>?, listItemWriter: ResponseWriter.ListItemWriter) {
        if (list != null) for (item in list) {
            item.marshaller().let(listItemWriter::writeObject)
        }
    }
}
