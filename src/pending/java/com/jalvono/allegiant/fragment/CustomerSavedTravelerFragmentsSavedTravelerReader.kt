package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Yields the shared SavedTraveler type, which is distinct from Customer.SavedTraveler.
 */
internal object CustomerSavedTravelerFragmentsSavedTravelerReader :
    Function1<n_2, SavedTraveler> {
  public override fun invoke(reader: n_2): SavedTraveler = SavedTraveler.invoke(reader)
}
