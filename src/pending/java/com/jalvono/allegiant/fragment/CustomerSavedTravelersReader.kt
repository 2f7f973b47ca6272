package com.jalvono.allegiant.fragment

import e3.m_2

/**
 * Reads through m_2 rather than n_2, handing each item to CustomerSavedTravelerReader so single
 * and list parsing stay the same.
 */
internal object CustomerSavedTravelersReader : Function1<m_2, Customer.SavedTraveler> {
  public override fun invoke(reader: m_2): Customer.SavedTraveler =
      reader.c<Customer.SavedTraveler>(CustomerSavedTravelerReader)
}
