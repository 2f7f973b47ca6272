package com.jalvono.allegiant.core

import com.jalvono.allegiant.R
import com.jalvono.allegiant.util.GenericDialogFragment

/**
 * Same yes/no layout as ConfirmExitFlightBookingEvent, but using the retrieve-reservation title
 * and message strings.
 */
object ConfirmExitManageTravelEvent : GenericDialogEvent(
    GenericDialogFragment.ViewData(
        titleResId = R.string.lose_progress_title_retrieve_reservation,
        secondaryMessageResId = R.string.lose_progress_message_retrieve_reservation,
        primaryButtonTextResId = R.string.yes_alert,
        cancelButtonTextResId = R.string.no_alert,
        isCancellable = true
    )
)
