/*
 * Function object that parses a FindOrder.Payment; PaymentListItemReader applies it to each list
 * element.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object PaymentReader : Function1<ResponseReader, FindOrder.Payment> {
  override fun invoke(reader: ResponseReader): FindOrder.Payment = FindOrder.Payment.invoke(reader)
}
