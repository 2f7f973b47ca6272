/*
 * Wraps a custom string dialog's view data so it can be emitted as an event and shown later with
 * button callbacks supplied by the caller.
 */
package com.jalvono.allegiant.core

import android.content.Context
import com.jalvono.allegiant.util.GenericCustomStringDialogFragment

open class GenericCustomStringDialogEvent(private val viewData: GenericCustomStringDialogFragment.ViewData) {

    /**
     * Both callbacks default to no-ops, so callers may pass neither, one or both.
     */
    fun showDialog(context: Context,
                   highLightedButtonClick: () -> Unit = {},
                   normalButtonOnClick: () -> Unit = {}) {
        GenericCustomStringDialogFragment().showDialog(context, viewData, highLightedButtonClick, normalButtonOnClick)
    }

}
