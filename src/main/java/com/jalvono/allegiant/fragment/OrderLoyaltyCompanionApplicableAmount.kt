/*
 * Function object that turns a ResponseReader into a new Order.ApplicableAmount by calling its
 * constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderLoyaltyCompanionApplicableAmount :
    Function1<ResponseReader, Order.ApplicableAmount> by { responseReader ->
        Order.ApplicableAmount(responseReader)
    }
