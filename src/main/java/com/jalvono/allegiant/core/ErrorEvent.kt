/*
 * Wraps a message string, known only at run time, in a dialog with a fixed error title, an OK
 * button and a cancel label.
 */
package com.jalvono.allegiant.core

import com.jalvono.allegiant.R
import com.jalvono.allegiant.util.GenericDialogFragment

class ErrorEvent(message: String) : GenericDialogEvent(
    GenericDialogFragment.ViewData(
        title = R.string.error_title,
        stringMessage = message,
        positiveButtonText = R.string.ok,
        negativeButtonText = R.string.cancel
    )
)
