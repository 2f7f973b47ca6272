/*
 * Exposes BundlePricePerPerson parsing as an Apollo ResponseFieldMapper, returning
 * BundlePricePerPerson.invoke's result typed as Any.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class BundlePricePerPersonMapper : ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any = GetFlightsQuery.BundlePricePerPerson.invoke(reader)
}
