package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * A singleton object, so one shared instance serves wherever an Address reader function is needed.
 */
internal object CustomerBillingAddressFragmentsAddressReader :
    Function1<n_2, Address> {
  public override fun invoke(reader: n_2): Address = Address.invoke(reader)
}
