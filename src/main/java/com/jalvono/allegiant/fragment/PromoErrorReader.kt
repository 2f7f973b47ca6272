/*
 * Function1 object exposing Order.PromoError.invoke so it can be passed as a reader lambda.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PromoErrorReader : Function1<ResponseReader, Order.PromoError> {
  public override operator fun invoke(reader: ResponseReader): Order.PromoError =
      Order.PromoError.invoke(reader)
}
