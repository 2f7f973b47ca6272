/*
 * Keeps fixed view data for a custom dialog and shows it through a custom dialog fragment, with
 * two button callbacks that do nothing unless given.
 */
package com.jalvono.allegiant.core

import android.content.Context

import com.jalvono.allegiant.util.GenericCustomDialogFragment

open class GenericCustomDialogEvent(private val viewData: GenericCustomDialogFragment.ViewData) {
    fun showDialog(
        context: Context,
        highLightedButtonClick: () -> Unit = {},
        normalButtonOnClick: () -> Unit = {}
    ) {
        // A new fragment instance is created on every call rather than reused.
        GenericCustomDialogFragment().showDialog(
            context,
            viewData,
            highLightedButtonClick,
            normalButtonOnClick
        )
    }
}
