/*
 * Exposes AllAncillariesList parsing as an Apollo ResponseFieldMapper, returning the companion
 * invoke's result typed as Any.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class AllAncillariesListMapper : ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any = GetFlightsQuery.AllAncillariesList.invoke(reader)
}
