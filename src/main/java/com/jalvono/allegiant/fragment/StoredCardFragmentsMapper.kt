/*
 * Lets code that expects an Apollo ResponseFieldMapper build Customer.StoredCard.Fragments, by
 * delegating each map call to that type's companion invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class StoredCardFragmentsMapper : ResponseFieldMapper<Customer.StoredCard.Fragments> {
    override fun map(responseReader: ResponseReader): Customer.StoredCard.Fragments {
        return Customer.StoredCard.Fragments.invoke(responseReader);
    }
}
