/*
 * Singleton function object whose invoke forwards a ResponseReader to the MoneyTotal constructor
 * and returns the result.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderFutureStatementCreditFragmentsCompanionMoneyTotal :
    Function1<ResponseReader, MoneyTotal> by { responseReader ->
        MoneyTotal(responseReader)
    }
