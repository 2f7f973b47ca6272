package com.jalvono.allegiant.fragment

import apollo.ResponseReader

/**
 * Produces the same MoneyTotal type as the FutureStatementCredit and TotalDueAmount readers.
 */
internal object OrderTotalAmountFragmentsCompanionMoneyTotal :
    Function1<ResponseReader, MoneyTotal> by { responseReader ->
        MoneyTotal(responseReader)
    }
