/*
 * Adapts GetFlightsQuery.Data to Apollo's ResponseFieldMapper interface. It hands the whole reader
 * to Data.invoke and adds no parsing of its own.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetFlightsQueryResponseFieldMapper : ResponseFieldMapper<GetFlightsQuery.Data> {
    override fun map(responseReader: ResponseReader): GetFlightsQuery.Data {
        return GetFlightsQuery.Data.invoke(responseReader)
    }
}
