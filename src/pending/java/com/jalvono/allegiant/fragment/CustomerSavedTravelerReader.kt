package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * The per-item reader that CustomerSavedTravelersReader depends on, so changing it changes list
 * parsing too.
 */
internal object CustomerSavedTravelerReader : Function1<n_2, Customer.SavedTraveler> {
  public override fun invoke(reader: n_2): Customer.SavedTraveler =
      Customer.SavedTraveler.invoke(reader)
}
