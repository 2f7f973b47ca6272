/*
 * Exposes BundleOffers parsing as an Apollo ResponseFieldMapper, returning BundleOffers.invoke's
 * result typed as Any.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BundleOffersMapper : ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any = GetFlightsQuery.BundleOffers.invoke(reader)
}
