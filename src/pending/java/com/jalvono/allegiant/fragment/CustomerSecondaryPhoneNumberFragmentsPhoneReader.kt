package com.jalvono.allegiant.fragment

import e3.n_2

/**
 * Reads the shared Phone type, matching the primary phone number's Phone reader.
 */
internal object CustomerSecondaryPhoneNumberFragmentsPhoneReader :
    Function1<n_2, Phone> {
  public override fun invoke(reader: n_2): Phone = Phone.invoke(reader)
}
