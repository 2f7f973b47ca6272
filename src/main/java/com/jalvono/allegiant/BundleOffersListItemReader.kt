/*
 * A function object that builds one GetFlightsQuery.List from a response reader, called by
 * BundleOffersListReader.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseReader

object BundleOffersListItemReader : Function1<ResponseReader, GetFlightsQuery.List> {
    override operator fun invoke(reader: ResponseReader): GetFlightsQuery.List = GetFlightsQuery.List(reader)
}
