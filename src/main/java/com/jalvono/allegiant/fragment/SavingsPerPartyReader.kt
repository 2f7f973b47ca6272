/*
 * Function form that builds a SavingsPerParty from a ResponseReader by calling SavingsPerParty's
 * companion invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SavingsPerPartyReader :
    Function1<ResponseReader, FlightBundleAncillary.SavingsPerParty> {
  override fun invoke(reader: ResponseReader): FlightBundleAncillary.SavingsPerParty =
      FlightBundleAncillary.SavingsPerParty.invoke(reader)
}
