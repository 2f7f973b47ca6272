/*
 * Invoking this singleton passes the ResponseReader to the MoneyTotal constructor and returns the
 * new MoneyTotal.
 */
package com.jalvono.allegiant.fragment

import com.apollographql.apollo.api.internal.ResponseReader

internal object OrderTotalDueAmountFragmentsCompanionMoneyTotal :
    Function1<ResponseReader, MoneyTotal> by { responseReader ->
      MoneyTotal(responseReader)
    }
