/*
 * A function object that builds one AllAncillariesList element from a response reader;
 * BundleOffersAllAncillariesListReader calls it for each list item.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

object BundleOffersAllAncillariesItemReader : Function1<ResponseReader, GetFlightsQuery.AllAncillariesList> {
    override operator fun invoke(reader: ResponseReader): GetFlightsQuery.AllAncillariesList =
		GetFlightsQuery.AllAncillariesList(reader)
}
