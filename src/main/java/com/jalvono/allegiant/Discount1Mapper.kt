/*
 * Wraps Discount1.invoke as an Apollo ResponseFieldMapper, so the parsed Discount1 is returned
 * typed as Any.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class Discount1Mapper : ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any = GetFlightsQuery.Discount1.invoke(reader)
}
