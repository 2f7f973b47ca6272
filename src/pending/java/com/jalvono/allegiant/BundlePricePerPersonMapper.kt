package com.jalvono.allegiant

import graphql.ResponseFieldMapper
import graphql.ResponseReader

/**
 * Wraps BundlePricePerPerson parsing as a field mapper; the Any result needs a cast.
 */
class BundlePricePerPersonMapper : ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any = GetFlightsQuery.BundlePricePerPerson.invoke(reader)
}
