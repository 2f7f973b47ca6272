/*
 * Singleton reader function for Customer.SecondaryPhoneNumber that delegates entirely to
 * Customer.SecondaryPhoneNumber.invoke with the reader it receives.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CustomerSecondaryPhoneNumberReader :
    Function1<ResponseReader, Customer.SecondaryPhoneNumber> {
  public override fun invoke(reader: ResponseReader): Customer.SecondaryPhoneNumber =
      Customer.SecondaryPhoneNumber.invoke(reader)
}
