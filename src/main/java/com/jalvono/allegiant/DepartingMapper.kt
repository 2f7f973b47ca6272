/*
 * Wraps Departing.invoke as an Apollo ResponseFieldMapper, so the parsed departing data comes back
 * typed as Any.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DepartingMapper : ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any = GetFlightsQuery.Departing.invoke(reader)
}
