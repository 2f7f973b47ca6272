/*
 * Holds view data for a generic dialog and shows it in a freshly created fragment, passing the
 * positive and negative actions through.
 */
package com.jalvono.allegiant.core

import android.content.Context
import com.jalvono.allegiant.util.GenericDialogFragment

open class GenericDialogEvent(private val viewData: GenericDialogFragment.ViewData) {

    fun showDialog(context: Context, positiveAction: () -> Unit = {}, negativeAction: () -> Unit = {}) {
        GenericDialogFragment().showDialog(context, viewData, positiveAction, negativeAction)
    }

}
