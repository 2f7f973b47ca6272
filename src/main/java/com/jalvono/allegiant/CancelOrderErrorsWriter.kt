/*
 * Writes each cancel-order error's raw string to an Apollo list item writer; a null list writes
 * nothing.
 */
package com.jalvono.allegiant

import com.jalvono.allegiant.type.CancelOrderError
import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

private object CancelOrderErrorsWriter : Function2<List<CancelOrderError>?, ListItemWriter, Unit> {
    override fun invoke(list: List<CancelOrderError>?, listItemWriter: ListItemWriter) {
        list?.forEach { item -> listItemWriter.writeString(item.rawValue) }
    }
}
