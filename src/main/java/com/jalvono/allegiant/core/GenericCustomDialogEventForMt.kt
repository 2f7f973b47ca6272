/*
 * Keeps fixed view data for the MT custom dialog and passes it to a newly created MT dialog
 * fragment on every showDialog call, with both button callbacks doing nothing unless given.
 */
package com.jalvono.allegiant.core

import android.content.Context

import com.jalvono.allegiant.util.GenericCustomDialogForMTFragment

open class GenericCustomDialogEventForMt(private val viewData: GenericCustomDialogForMTFragment.ViewData) {
    fun showDialog(
        context: Context,
        highLightedButtonClick: () -> Unit = {},
        normalButtonOnClick: () -> Unit = {}
    ) {
        GenericCustomDialogForMTFragment().showDialog(
            context,
            viewData,
            highLightedButtonClick,
            normalButtonOnClick
        )
    }
}
