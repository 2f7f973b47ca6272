/*
 * Connects LiveData to dialogs: each emitted generic dialog event is shown with the context and
 * actions fixed when this observer was built.
 */
package com.jalvono.allegiant.core

import android.content.Context
import androidx.lifecycle.Observer

class GenericDialogObserver(private val context: Context,
                            private val positiveAction: () -> Unit = {},
                            private val negativeAction: () -> Unit = {}) : Observer<GenericDialogEvent> {
    override fun onChanged(value: GenericDialogEvent) {
        value.showDialog(context, positiveAction, negativeAction)
    }
}
