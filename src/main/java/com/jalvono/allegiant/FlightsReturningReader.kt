/*
 * Reads one Returning list element as a nested object and hands that object's reader to
 * FlightsReturningItemReader for its fields.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object FlightsReturningReader : (ListItemReader) -> GetFlightsQuery.Returning {
    override operator fun invoke(reader: ListItemReader):
	    GetFlightsQuery.Returning = reader.readObject(FlightsReturningItemReader)
}
