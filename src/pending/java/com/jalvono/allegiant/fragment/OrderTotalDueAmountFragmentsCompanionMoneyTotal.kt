package com.jalvono.allegiant.fragment

import apollo.ResponseReader

/**
 * The third MoneyTotal reader; all three share one result type and one constructor.
 */
internal object OrderTotalDueAmountFragmentsCompanionMoneyTotal :
    Function1<ResponseReader, MoneyTotal> by { responseReader ->
      MoneyTotal(responseReader)
    }
