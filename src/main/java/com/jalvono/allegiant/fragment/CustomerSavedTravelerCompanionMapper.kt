/*
 * Adapts Customer.SavedTraveler parsing to ResponseFieldMapper; map forwards the reader to
 * Customer.SavedTraveler.invoke and adds no logic of its own.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CustomerSavedTravelerCompanionMapper : ResponseFieldMapper<Customer.SavedTraveler> {
  override fun map(responseReader: ResponseReader): Customer.SavedTraveler {
    return Customer.SavedTraveler.invoke(responseReader)
  }
}
