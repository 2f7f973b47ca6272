/*
 * Lets code that expects an Apollo ResponseFieldMapper build
 * Customer.TotalAvailableSpend.Fragments, by delegating each map call straight to that type's
 * companion invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class TotalAvailableSpendFragmentsMapper : ResponseFieldMapper<Customer.TotalAvailableSpend.Fragments> {
    override fun map(responseReader: ResponseReader): Customer.TotalAvailableSpend.Fragments {
        return Customer.TotalAvailableSpend.Fragments.invoke(responseReader);
    }

}
