/*
 * Lets Apollo map a Customer.Loyalty through ResponseFieldMapper, passing the reader unchanged to
 * Customer.Loyalty.invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CustomerLoyaltyCompanionMapper : ResponseFieldMapper<Customer.Loyalty> {
  override fun map(responseReader: ResponseReader): Customer.Loyalty {
    return Customer.Loyalty.invoke(responseReader)
  }
}
