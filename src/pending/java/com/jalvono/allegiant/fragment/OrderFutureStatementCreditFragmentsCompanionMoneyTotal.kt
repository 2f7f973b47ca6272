package com.jalvono.allegiant.fragment

import apollo.ResponseReader

/**
 * Yields the shared MoneyTotal type, matching the other MoneyTotal readers' result type.
 */
internal object OrderFutureStatementCreditFragmentsCompanionMoneyTotal :
    Function1<ResponseReader, MoneyTotal> by { responseReader ->
        MoneyTotal(responseReader)
    }
