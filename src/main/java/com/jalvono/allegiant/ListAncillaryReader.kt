/*
 * Reads one Ancillary list element as a nested object and passes that object's reader to
 * ListAncillaryItemReader for its fields.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

internal object ListAncillaryReader : (ListItemReader) -> GetFlightsQuery.Ancillary {
    override operator fun invoke(reader: ListItemReader):
	    GetFlightsQuery.Ancillary = reader.readObject(ListAncillaryItemReader)
}
