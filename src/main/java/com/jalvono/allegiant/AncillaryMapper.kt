/*
 * Wraps Ancillary.invoke as an Apollo ResponseFieldMapper, so the parsed ancillary comes back
 * typed as Any.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AncillaryMapper : ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any = GetFlightsQuery.Ancillary.invoke(reader)
}
