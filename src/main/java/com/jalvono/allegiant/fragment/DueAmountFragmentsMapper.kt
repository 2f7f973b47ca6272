/*
 * ResponseFieldMapper for Order.DueAmount.Fragments; map adds no logic, forwarding the reader to
 * Order.DueAmount.Fragments.invoke and returning its result.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

public class DueAmountFragmentsMapper : ResponseFieldMapper<Order.DueAmount.Fragments> {
  public override fun map(responseReader: ResponseReader): Order.DueAmount.Fragments =
      Order.DueAmount.Fragments.invoke(responseReader)
}
