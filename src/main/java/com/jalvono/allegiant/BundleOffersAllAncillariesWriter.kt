/*
 * Writes each AllAncillariesList item, in list order, through that item's own marshaller into the
 * list item writer.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseWriter.ListItemWriter

object BundleOffersAllAncillariesWriter : Function2<List<GetFlightsQuery.AllAncillariesList>?, ListItemWriter, Unit> {
    override operator fun invoke(value: List<GetFlightsQuery.AllAncillariesList>?, listItemWriter: ListItemWriter) {
		// A null list is skipped, so no items are written.
		if (value != null) {
			for (item in value) {
				listItemWriter.writeObject(item.marshaller())
			}
		}
	}
}
