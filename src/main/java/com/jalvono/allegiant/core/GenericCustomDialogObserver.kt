/*
 * Shows each non-null custom dialog event in the stored context with the click handlers given at
 * construction, which default to doing nothing; null values are ignored.
 */
package com.jalvono.allegiant.core

import android.content.Context

import androidx.lifecycle.Observer

class GenericCustomDialogObserver(
    private val context: Context,
    private val highLightedButtonClick: () -> Unit = {},
    private val normalButtonOnClick: () -> Unit = {}
) : Observer<GenericCustomDialogEvent?> {

    override fun onChanged(value: GenericCustomDialogEvent?) {
        value?.showDialog(context, highLightedButtonClick, normalButtonOnClick)
    }
}
