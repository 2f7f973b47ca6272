/*
 * Writes a list of SelectSeatsError values as their raw strings, the reverse of
 * SelectSeatsErrorReader.
 */
package com.jalvono.allegiant

import com.jalvono.allegiant.type.SelectSeatsError
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

object SelectSeatsErrorsWriter : Function2<List<SelectSeatsError>?, ListItemWriter, Unit> {
    override fun invoke(
        list: List<SelectSeatsError>?,
        listItemWriter: ListItemWriter
    ) {
        // A null list and an empty list both write no items, and items keep their list order.
        list?.forEach { listItemWriter.writeString(it.rawValue) }
    }
}
