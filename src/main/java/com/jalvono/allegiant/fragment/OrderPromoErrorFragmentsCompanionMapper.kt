/*
 * Acts as the ResponseFieldMapper for Order.PromoError.Fragments, and map passes the incoming
 * ResponseReader unchanged to the Fragments constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderPromoErrorFragmentsCompanionMapper : ResponseFieldMapper<Order.PromoError.Fragments> {
  override fun map(responseReader: ResponseReader) = Order.PromoError.Fragments(responseReader)
}
