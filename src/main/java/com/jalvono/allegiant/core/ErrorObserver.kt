/*
 * Shows the dialog for each non-null event it observes in the given context, passing the retry
 * action to the event; null values are ignored.
 */
package com.jalvono.allegiant.core

import android.content.Context

import androidx.lifecycle.Observer

class ErrorObserver(
    private val context: Context,
    private val retryAction: () -> Unit
) : Observer<GenericDialogEvent?> {

    override fun onChanged(value: GenericDialogEvent?) {
        value?.showDialog(context, retryAction)
    }
}
