/*
 * Parses a SavingsPerParty object through SavingsPerParty.invoke; the Any return type means
 * callers must cast the result.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader

class SavingsPerPartyMapper : ResponseFieldMapper<Any> {
  override fun map(responseReader: ResponseReader): Any =
      FlightBundleAncillary.SavingsPerParty.invoke(responseReader)
}
