package com.jalvono.allegiant.fragment

import response.ResponseFieldMapper
import response.ResponseReader

/**
 * Delegates all parsing to Customer.StoredCard.Fragments.invoke; this class only adapts the
 * interface.
 */
class StoredCardFragmentsMapper : ResponseFieldMapper<Customer.StoredCard.Fragments> {
    override fun map(responseReader: ResponseReader): Customer.StoredCard.Fragments {
        return Customer.StoredCard.Fragments.invoke(responseReader);
    }
}
