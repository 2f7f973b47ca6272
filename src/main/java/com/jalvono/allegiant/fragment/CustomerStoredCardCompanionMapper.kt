/*
 * Lets ResponseFieldMapper produce a Customer.StoredCard by forwarding the ResponseReader to
 * Customer.StoredCard.invoke; no fields are read here.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CustomerStoredCardCompanionMapper : ResponseFieldMapper<Customer.StoredCard> {
  override fun map(responseReader: ResponseReader): Customer.StoredCard {
    return Customer.StoredCard.invoke(responseReader)
  }
}
