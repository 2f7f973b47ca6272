/*
 * Presents GetFlightsQuery.SavingsPerPerson parsing as a ResponseFieldMapper. map passes the
 * reader straight to SavingsPerPerson.invoke and keeps no state between calls.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetFlightsQuerySavingsPerPersonMapper : ResponseFieldMapper<GetFlightsQuery.SavingsPerPerson> {
    override fun map(responseReader: ResponseReader): GetFlightsQuery.SavingsPerPerson {
        return GetFlightsQuery.SavingsPerPerson.invoke(responseReader)
    }
}
