/*
 * Wraps Address.invoke as a function object that can be passed wherever a reader producing Address
 * is expected.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CustomerBillingAddressFragmentsAddressReader :
    Function1<ResponseReader, Address> {
  public override fun invoke(reader: ResponseReader): Address = Address.invoke(reader)
}
