/*
 * Function object that builds a MoneyTotal from a ResponseReader, using the same lambda body as
 * the other MoneyTotal objects.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderTotalAmountFragmentsCompanionMoneyTotal :
    Function1<ResponseReader, MoneyTotal> by { responseReader ->
        MoneyTotal(responseReader)
    }
