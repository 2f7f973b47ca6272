/*
 * Exposes parsing of the query's Data as an Apollo ResponseFieldMapper, returning Data.invoke's
 * result typed as Any.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class DataMapper : ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any = GetFlightsQuery.Data.invoke(reader)
}
