package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Reads the shared Phone type, the same one the secondary phone reader yields.
 */
internal object CustomerPrimaryPhoneNumberFragmentsPhoneReader :
    Function1<n_2, Phone> {
  public override fun invoke(reader: n_2): Phone = Phone.invoke(reader)
}
