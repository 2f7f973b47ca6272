/*
 * Carries view data for a custom string dialog and shows it in a new dialog instance with
 * positive, negative and close callbacks, each defaulting to a no-op.
 */
package com.jalvono.allegiant.core

import android.content.Context
import com.jalvono.allegiant.util.GenericCustomStringDialog

open class GenericStringDialogEvent(private val viewData: GenericCustomStringDialog.ViewData) {

    fun showDialog(context: Context, positiveAction: () -> Unit = {}, negativeAction: () -> Unit = {},
        closeButtonOnClick: () -> Unit = {}) {
        GenericCustomStringDialog().showDialog(context, viewData, positiveAction, negativeAction, closeButtonOnClick)
    }

}
