/*
 * Invoking this singleton with a ResponseReader runs the delegated lambda, which constructs a new
 * RewardPointsBreakdown from it.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderEarningPointsFragmentsCompanionRewardPointsBreakdown :
    Function1<ResponseReader, RewardPointsBreakdown> by { responseReader ->
        RewardPointsBreakdown(responseReader)
    }
