package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter
import com.jalvono.allegiant.type.SelectAncillariesError

/**
 * Writes the errors list as raw string values.
 */
class SelectTravelerAncillariesMarshaller : Function2<List<SelectAncillariesError>?, ListItemWriter, Unit> {
    override fun invoke(list: List<SelectAncillariesError>?, listItemWriter: ListItemWriter) {
        // A null list writes nothing, and items are written by rawValue in list order.
        list?.forEach { value -> listItemWriter.writeString(value.rawValue) }
    }
}
