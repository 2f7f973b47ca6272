/*
 * Reads one ancillaries list element by opening it with readObject and building it through
 * BundleOffersAllAncillariesItemReader; the return type allows null.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader.ListItemReader

object BundleOffersAllAncillariesListReader :
		Function1<ListItemReader, GetFlightsQuery.AllAncillariesList?> {
    override operator fun invoke(reader: ListItemReader): GetFlightsQuery.AllAncillariesList? = reader.readObject { reader ->
		BundleOffersAllAncillariesItemReader(reader)
	}
}
