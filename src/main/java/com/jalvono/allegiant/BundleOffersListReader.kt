/*
 * Reads one bundle offers list element through readObject and leaves its construction to
 * BundleOffersListItemReader; the return type allows null.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

object BundleOffersListReader : Function1<ListItemReader, GetFlightsQuery.List?> {
    override operator fun invoke(reader: ListItemReader): GetFlightsQuery.List? = reader.readObject { reader ->
		BundleOffersListItemReader(reader)
	}
}
