package com.jalvono.allegiant.fragment

import apollo.ResponseFieldMapper
import apollo.ResponseReader

/**
 * Same pattern as above, but for the credit's Fragments holder rather than the credit itself.
 */
class OrderFutureStatementCreditFragmentsCompanionMapper :
		ResponseFieldMapper<Order.FutureStatementCredit.Fragments> {
  override fun map(responseReader: ResponseReader) =
      Order.FutureStatementCredit.Fragments(responseReader)
}
