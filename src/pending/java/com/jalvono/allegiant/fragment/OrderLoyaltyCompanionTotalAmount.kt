package com.jalvono.allegiant.fragment

import apollo.ResponseReader

/**
 * Builds Order.TotalAmount, the same type OrderTotalAmountCompanionMapper returns through
 * ResponseFieldMapper.
 */
internal object OrderLoyaltyCompanionTotalAmount : Function1<ResponseReader, Order.TotalAmount> by { responseReader ->
  Order.TotalAmount(responseReader)
}
