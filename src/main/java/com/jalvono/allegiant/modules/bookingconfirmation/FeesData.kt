/*
 * Holds a receipt payment view model and whether its fee section is expanded.
 */
package com.jalvono.allegiant.modules.bookingconfirmation

data class FeesData(val viewModel: ReceiptPaymentViewModel, val isExpanded: Boolean)
