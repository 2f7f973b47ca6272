/*
 * Function object delegating to a lambda that passes its ResponseReader straight to the
 * Order.FutureStatementCredit constructor.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderLoyaltyCompanionFutureStatementCredit :
    Function1<ResponseReader, Order.FutureStatementCredit> by { responseReader ->
      Order.FutureStatementCredit(responseReader)
    }
