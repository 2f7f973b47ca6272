/*
 * Function-object wrapper around LoyaltyPoints.invoke, usable where a reader function producing
 * LoyaltyPoints is expected.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object CustomerLoyaltyFragmentsLoyaltyPointsReader :
    Function1<ResponseReader, LoyaltyPoints> {
  public override fun invoke(reader: ResponseReader): LoyaltyPoints = LoyaltyPoints.invoke(reader)
}
