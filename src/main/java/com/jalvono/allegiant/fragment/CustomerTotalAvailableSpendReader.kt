/*
 * Function-object wrapper that turns a ResponseReader into Customer.TotalAvailableSpend by calling
 * Customer.TotalAvailableSpend.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CustomerTotalAvailableSpendReader :
    Function1<ResponseReader, Customer.TotalAvailableSpend> {
  public override fun invoke(reader: ResponseReader): Customer.TotalAvailableSpend =
      Customer.TotalAvailableSpend.invoke(reader)
}
