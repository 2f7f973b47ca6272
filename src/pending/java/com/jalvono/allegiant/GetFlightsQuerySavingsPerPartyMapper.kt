package com.jalvono.allegiant

import marshal.ResponseFieldMapper
import marshal.ResponseReader

/**
 * Wraps SavingsPerParty.invoke so it can be passed as a ResponseFieldMapper.
 */
class GetFlightsQuerySavingsPerPartyMapper : ResponseFieldMapper<GetFlightsQuery.SavingsPerParty> {
    override fun map(responseReader: ResponseReader): GetFlightsQuery.SavingsPerParty {
        return GetFlightsQuery.SavingsPerParty.invoke(responseReader)
    }
}
