/*
 * Exposes Departing.Fragments parsing as an Apollo ResponseFieldMapper, returning the nested
 * Fragments.invoke result typed as Any.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DepartingFragmentsMapper : ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any = GetFlightsQuery.Departing.Fragments.invoke(reader)
}
