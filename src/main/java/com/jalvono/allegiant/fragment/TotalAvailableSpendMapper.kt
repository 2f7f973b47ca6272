/*
 * Lets code that expects an Apollo ResponseFieldMapper build Customer.TotalAvailableSpend, by
 * delegating each map call to that type's companion invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TotalAvailableSpendMapper : ResponseFieldMapper<Customer.TotalAvailableSpend> {
    override fun map(responseReader: ResponseReader): Customer.TotalAvailableSpend {
        return Customer.TotalAvailableSpend.invoke(responseReader)
    }

}
