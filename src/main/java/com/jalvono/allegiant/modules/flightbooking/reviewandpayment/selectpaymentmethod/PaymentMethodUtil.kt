/*
 * Turns a month number into its short month name in the default locale.
 */
package com.jalvono.allegiant.modules.flightbooking.reviewandpayment.selectpaymentmethod

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date

object PaymentMethodUtil {
  @JvmStatic
  fun toFormattedMonth(month: Int): String {
    val input: DateFormat = SimpleDateFormat("MM")
    val output = SimpleDateFormat("MMM")
    // Month 3 parses under "MM" and then formats as "Mar" with "MMM".
    val date: Date = input.parse(month.toString())
    return output.format(date)
  }
}
