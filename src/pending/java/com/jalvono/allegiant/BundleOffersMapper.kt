package com.jalvono.allegiant

import graphql.ResponseFieldMapper
import graphql.ResponseReader

/**
 * Wraps BundleOffers parsing as a field mapper; the Any result needs a cast.
 */
class BundleOffersMapper : ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any = GetFlightsQuery.BundleOffers.invoke(reader)
}
