/*
 * Function1 form of Order.Payment.invoke; PaymentListItemReader applies it to each list element.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentReader : Function1<ResponseReader, Order.Payment> {
  public override operator fun invoke(reader: ResponseReader): Order.Payment =
      Order.Payment.invoke(reader)
}
