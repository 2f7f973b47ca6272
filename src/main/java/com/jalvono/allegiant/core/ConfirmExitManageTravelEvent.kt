/*
 * A single shared dialog event that asks whether to leave reservation retrieval and lose progress,
 * offering yes and no with the no button shown.
 */
package com.jalvono.allegiant.core

import com.jalvono.allegiant.R
import com.jalvono.allegiant.util.GenericDialogFragment

object ConfirmExitManageTravelEvent : GenericDialogEvent(
    GenericDialogFragment.ViewData(
        title = R.string.lose_progress_title_retrieve_reservation,
        message = R.string.lose_progress_message_retrieve_reservation,
        positiveButtonText = R.string.yes_alert,
        negativeButtonText = R.string.no_alert,
        shouldShowNegativeButton = true
    )
)
