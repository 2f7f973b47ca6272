/*
 * Function object that builds a FindOrder.Customer from a ResponseReader through
 * FindOrder.Customer.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CustomerReader : Function1<ResponseReader, FindOrder.Customer> {
  override fun invoke(reader: ResponseReader): FindOrder.Customer = FindOrder.Customer.invoke(reader)
}
