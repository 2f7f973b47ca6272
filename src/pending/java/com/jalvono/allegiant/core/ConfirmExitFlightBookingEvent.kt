package com.jalvono.allegiant.core

import com.jalvono.allegiant.R
import com.jalvono.allegiant.util.GenericDialogFragment

/**
 * One shared, cancellable yes/no dialog. Nothing changes per use, so an object is enough.
 */
object ConfirmExitFlightBookingEvent : GenericDialogEvent(
    GenericDialogFragment.ViewData(
        titleResId = R.string.lose_progress_title,
        secondaryMessageResId = R.string.lose_progress_message,
        primaryButtonTextResId = R.string.yes_alert,
        cancelButtonTextResId = R.string.no_alert,
        isCancellable = true
    )
)
