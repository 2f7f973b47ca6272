package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * The per-item reader that CustomerStoredCardsReader depends on, so changing it changes list
 * parsing too.
 */
internal object CustomerStoredCardReader : Function1<n_2, Customer.StoredCard> {
  public override fun invoke(reader: n_2): Customer.StoredCard = Customer.StoredCard.invoke(reader)
}
