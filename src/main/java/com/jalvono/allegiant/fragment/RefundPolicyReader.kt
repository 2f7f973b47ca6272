/*
 * Function object that builds a FindOrder.RefundPolicy from a ResponseReader through
 * FindOrder.RefundPolicy.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object RefundPolicyReader : Function1<ResponseReader, FindOrder.RefundPolicy> {
  override fun invoke(reader: ResponseReader): FindOrder.RefundPolicy =
      FindOrder.RefundPolicy.invoke(reader)
}
