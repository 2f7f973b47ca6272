package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader
import com.jalvono.allegiant.type.SelectAncillariesError

/**
 * Reads one item of the errors list as a SelectAncillariesError.
 */
class SelectTravelerAncillariesErrorReader : Function1<ListItemReader, SelectAncillariesError> {
    /**
     * Each list item is read as a string and converted via safeValueOf.
     */
    override fun invoke(reader: ListItemReader): SelectAncillariesError = SelectAncillariesError.safeValueOf(reader.readString())
}
