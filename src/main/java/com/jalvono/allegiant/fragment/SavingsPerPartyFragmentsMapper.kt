/*
 * Parses SavingsPerParty.Fragments through its invoke but declares the result as Any, so callers
 * must cast it before use.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SavingsPerPartyFragmentsMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      FlightBundleAncillary.SavingsPerParty.Fragments.invoke(responseReader)
}
