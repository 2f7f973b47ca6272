package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Wraps Customer.SecondaryPhoneNumber.invoke as a Function1 so it can be passed as a value.
 */
internal object CustomerSecondaryPhoneNumberReader :
    Function1<n_2, Customer.SecondaryPhoneNumber> {
  public override fun invoke(reader: n_2): Customer.SecondaryPhoneNumber =
      Customer.SecondaryPhoneNumber.invoke(reader)
}
