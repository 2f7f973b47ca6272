/*
 * Wraps Phone.invoke as a function object and is the secondary-number counterpart of
 * CustomerPrimaryPhoneNumberFragmentsPhoneReader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CustomerSecondaryPhoneNumberFragmentsPhoneReader :
    Function1<ResponseReader, Phone> {
  public override fun invoke(reader: ResponseReader): Phone = Phone.invoke(reader)
}
