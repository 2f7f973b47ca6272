/*
 * Function form that builds a SavingsPerPerson from a ResponseReader by calling SavingsPerPerson's
 * companion invoke.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object SavingsPerPersonReader :
    Function1<ResponseReader, FlightBundleAncillary.SavingsPerPerson> {
  override fun invoke(reader: ResponseReader): FlightBundleAncillary.SavingsPerPerson =
      FlightBundleAncillary.SavingsPerPerson.invoke(reader)
}
