/*
 * Writes each GetFlightsQuery.List item in list order, using that item's own marshaller.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

object BundleOffersListWriter : Function2<List<GetFlightsQuery.List>?, ListItemWriter, Unit> {
    override operator fun invoke(value: List<GetFlightsQuery.List>?, listItemWriter: ListItemWriter) {
		// A null list is skipped, so no items are written.
		if (value != null) {
			for (item in value) {
				listItemWriter.writeObject(item.marshaller())
			}
		}
	}
}
