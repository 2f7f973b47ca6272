/*
 * ResponseFieldMapper that builds the nested Order.PromoError from the reader, which is a
 * different type from the package-level PromoError.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class OrderPromoErrorCompanionMapper : ResponseFieldMapper<Order.PromoError> {
  override fun map(responseReader: ResponseReader) = Order.PromoError(responseReader)
}
