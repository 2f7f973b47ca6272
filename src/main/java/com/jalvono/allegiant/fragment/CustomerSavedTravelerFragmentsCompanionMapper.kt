/*
 * Mapper for the Fragments part of Customer.SavedTraveler; the reading happens in
 * Customer.SavedTraveler.Fragments.invoke, not in this class.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class CustomerSavedTravelerFragmentsCompanionMapper : ResponseFieldMapper<Customer.SavedTraveler.Fragments> {
  override fun map(responseReader: ResponseReader): Customer.SavedTraveler.Fragments {
    return Customer.SavedTraveler.Fragments.invoke(responseReader)
  }
}
