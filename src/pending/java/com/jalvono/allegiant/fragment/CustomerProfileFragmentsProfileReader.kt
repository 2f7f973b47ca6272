package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Yields the shared Profile type, which is distinct from Customer.Profile.
 */
internal object CustomerProfileFragmentsProfileReader :
    Function1<n_2, Profile> {
  public override fun invoke(reader: n_2): Profile = Profile.invoke(reader)
}
