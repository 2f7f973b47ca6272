package com.jalvono.allegiant

import marshal.ResponseFieldMapper
import marshal.ResponseReader

/**
 * Wraps SavingsPerPerson.invoke so it can be passed as a ResponseFieldMapper.
 */
class GetFlightsQuerySavingsPerPersonMapper : ResponseFieldMapper<GetFlightsQuery.SavingsPerPerson> {
    override fun map(responseReader: ResponseReader): GetFlightsQuery.SavingsPerPerson {
        return GetFlightsQuery.SavingsPerPerson.invoke(responseReader)
    }
}
