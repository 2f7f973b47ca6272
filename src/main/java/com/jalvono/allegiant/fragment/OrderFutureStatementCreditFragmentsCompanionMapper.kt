/*
 * Exposes the Order.FutureStatementCredit.Fragments constructor through Apollo's
 * ResponseFieldMapper interface, so map returns a new Fragments built from the supplied reader.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderFutureStatementCreditFragmentsCompanionMapper :
		ResponseFieldMapper<Order.FutureStatementCredit.Fragments> {
  override fun map(responseReader: ResponseReader) =
      Order.FutureStatementCredit.Fragments(responseReader)
}
