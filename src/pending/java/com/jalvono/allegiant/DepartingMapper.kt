package com.jalvono.allegiant

import graphql.ResponseFieldMapper
import graphql.ResponseReader

/**
 * Maps the outer Departing object; its fragments are mapped by DepartingFragmentsMapper.
 */
class DepartingMapper : ResponseFieldMapper<Any> {
    override fun map(reader: ResponseReader): Any = GetFlightsQuery.Departing.invoke(reader)
}
