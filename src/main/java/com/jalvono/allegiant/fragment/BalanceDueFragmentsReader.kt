/*
 * Function1 that produces the ItemBalanceDue fragment from a ResponseReader by calling
 * ItemBalanceDue.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object BalanceDueFragmentsReader : Function1<ResponseReader, ItemBalanceDue> {
  public override operator fun invoke(reader: ResponseReader): ItemBalanceDue =
      ItemBalanceDue.invoke(reader)
}
