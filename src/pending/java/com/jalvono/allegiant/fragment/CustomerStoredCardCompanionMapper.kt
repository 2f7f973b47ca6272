package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Keeps no state; each map call forwards the reader straight to Customer.StoredCard.invoke.
 */
class CustomerStoredCardCompanionMapper : k_2<Customer.StoredCard> {
  override fun map(responseReader: n_2): Customer.StoredCard {
    return Customer.StoredCard.invoke(responseReader)
  }
}
