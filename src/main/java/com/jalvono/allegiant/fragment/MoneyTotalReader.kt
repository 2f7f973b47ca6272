/*
 * Turns MoneyTotal's companion invoke into a plain function from reader to MoneyTotal.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MoneyTotalReader : Function1<ResponseReader, MoneyTotal> {
  override fun invoke(reader: ResponseReader): MoneyTotal = MoneyTotal.invoke(reader)
}
