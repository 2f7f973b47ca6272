/*
 * Presents GetFlightsQuery.SavingsPerParty parsing as a ResponseFieldMapper. map passes the reader
 * straight to SavingsPerParty.invoke and keeps no state between calls.
 */
package com.jalvono.allegiant

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class GetFlightsQuerySavingsPerPartyMapper : ResponseFieldMapper<GetFlightsQuery.SavingsPerParty> {
    override fun map(responseReader: ResponseReader): GetFlightsQuery.SavingsPerParty {
        return GetFlightsQuery.SavingsPerParty.invoke(responseReader)
    }
}
