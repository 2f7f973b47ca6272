package com.jalvono.allegiant.fragment

import e3.m_2

/**
 * Reads through m_2 rather than n_2, handing each item to CustomerStoredCardReader so single and
 * list parsing stay the same.
 */
internal object CustomerStoredCardsReader : Function1<m_2, Customer.StoredCard> {
  public override fun invoke(reader: m_2): Customer.StoredCard =
      reader.c<Customer.StoredCard>(CustomerStoredCardReader)
}
