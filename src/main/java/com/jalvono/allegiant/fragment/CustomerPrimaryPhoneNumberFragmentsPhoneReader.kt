/*
 * Wraps Phone.invoke as a function object; CustomerSecondaryPhoneNumberFragmentsPhoneReader does
 * the same for the other number.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CustomerPrimaryPhoneNumberFragmentsPhoneReader :
    Function1<ResponseReader, Phone> {
  public override fun invoke(reader: ResponseReader): Phone = Phone.invoke(reader)
}
