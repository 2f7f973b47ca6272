/*
 * Exposes the Fragments parser of GetFlightsQuery.Returning as an Apollo ResponseFieldMapper. map
 * only forwards the reader to Fragments.invoke, so all field reading happens there.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetFlightsQueryReturningFragmentsMapper : ResponseFieldMapper<GetFlightsQuery.Returning.Fragments> {
    override fun map(responseReader: ResponseReader): GetFlightsQuery.Returning.Fragments {
        return GetFlightsQuery.Returning.Fragments.invoke(responseReader)
    }
}
