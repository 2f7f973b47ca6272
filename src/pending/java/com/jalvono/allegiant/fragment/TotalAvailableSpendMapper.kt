package com.jalvono.allegiant.fragment

import response.ResponseFieldMapper
import response.ResponseReader

/**
 * Adapter only; reading rules live in Customer.TotalAvailableSpend.invoke.
 */
class TotalAvailableSpendMapper : ResponseFieldMapper<Customer.TotalAvailableSpend> {
    override fun map(responseReader: ResponseReader): Customer.TotalAvailableSpend {
        return Customer.TotalAvailableSpend.invoke(responseReader)
    }

}
