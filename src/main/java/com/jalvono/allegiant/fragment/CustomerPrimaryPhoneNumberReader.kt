/*
 * Singleton reader function for Customer.PrimaryPhoneNumber; as an object with no fields, it
 * carries no state and can be reused across reads.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CustomerPrimaryPhoneNumberReader :
    Function1<ResponseReader, Customer.PrimaryPhoneNumber> {
  public override fun invoke(reader: ResponseReader): Customer.PrimaryPhoneNumber =
      Customer.PrimaryPhoneNumber.invoke(reader)
}
