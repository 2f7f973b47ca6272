package com.jalvono.allegiant.fragment

import e3.k_2
import e3.n_2

/**
 * Has no fields, so one instance can serve every call. All parsing happens in
 * Order.ApplicableAmount.invoke.
 */
public class ApplicableAmountMapper : k_2<Order.ApplicableAmount> {
  public override fun map(responseReader: n_2): Order.ApplicableAmount =
      Order.ApplicableAmount.invoke(responseReader)
}
