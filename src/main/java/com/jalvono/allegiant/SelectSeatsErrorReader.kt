package com.jalvono.allegiant

import com.jalvono.allegiant.type.SelectSeatsError
import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

/**
 * Converts one entry of a list of raw error strings into a SelectSeatsError.
 */
object SelectSeatsErrorReader : Function1<ListItemReader, SelectSeatsError> {
    // readString reads the list item as a string
    override fun invoke(reader: ListItemReader): SelectSeatsError = SelectSeatsError.safeValueOf(reader.readString())
}
