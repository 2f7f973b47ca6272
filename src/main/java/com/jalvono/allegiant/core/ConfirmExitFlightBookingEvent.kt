/*
 * A single shared dialog event that asks whether to leave flight booking and lose progress, with
 * yes and no buttons and the no button shown.
 */
package com.jalvono.allegiant.core

import com.jalvono.allegiant.R
import com.jalvono.allegiant.util.GenericDialogFragment

object ConfirmExitFlightBookingEvent : GenericDialogEvent(
    GenericDialogFragment.ViewData(
        title = R.string.lose_progress_title,
        message = R.string.lose_progress_message,
        positiveButtonText = R.string.yes_alert,
        negativeButtonText = R.string.no_alert,
        shouldShowNegativeButton = true
    )
)
