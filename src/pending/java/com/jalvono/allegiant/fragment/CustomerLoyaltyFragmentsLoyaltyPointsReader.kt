package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Yields the shared LoyaltyPoints type, not a Customer nested type.
 */
internal object CustomerLoyaltyFragmentsLoyaltyPointsReader :
    Function1<n_2, LoyaltyPoints> {
  public override fun invoke(reader: n_2): LoyaltyPoints = LoyaltyPoints.invoke(reader)
}
