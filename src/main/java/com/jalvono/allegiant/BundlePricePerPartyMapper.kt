/*
 * Exposes BundlePricePerParty parsing as an Apollo ResponseFieldMapper, returning
 * BundlePricePerParty.invoke's result typed as Any.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BundlePricePerPartyMapper : ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any = GetFlightsQuery.BundlePricePerParty.invoke(reader)
}
