package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Wraps Customer.PrimaryPhoneNumber.invoke as a Function1 so it can be passed as a value.
 */
internal object CustomerPrimaryPhoneNumberReader :
    Function1<n_2, Customer.PrimaryPhoneNumber> {
  public override fun invoke(reader: n_2): Customer.PrimaryPhoneNumber =
      Customer.PrimaryPhoneNumber.invoke(reader)
}
