package com.jalvono.allegiant

import com.jalvono.allegiant.type.SelectSeatsError
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

/**
 * A null list writes no items, and entries go out as their rawValue strings in list order.
 */
object SelectSeatsErrorsWriter : Function2<List<SelectSeatsError>?, ListItemWriter, Unit> {
    override fun invoke(
        list: List<SelectSeatsError>?,
        listItemWriter: ListItemWriter
    ) {
        // the writer is always the concrete implementation; c() writes a string item
        list?.forEach { (listItemWriter as ListItemWriter).writeString(it.rawValue) }
    }
}
