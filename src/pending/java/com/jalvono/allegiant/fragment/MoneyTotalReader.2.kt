/*
 * Function1 object that parses a MoneyTotal by delegating to MoneyTotal.invoke with the given
 * reader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object MoneyTotalReader : Function1<ResponseReader, MoneyTotal> {
  public override operator fun invoke(reader: ResponseReader): MoneyTotal =
      MoneyTotal.invoke(reader)
}
