/*
 * Reader function for Customer.Profile; it only calls Customer.Profile.invoke with the reader it
 * is given.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CustomerProfileReader : Function1<ResponseReader, Customer.Profile> {
  public override fun invoke(reader: ResponseReader): Customer.Profile = Customer.Profile.invoke(reader)
}
