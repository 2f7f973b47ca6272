/*
 * Shows every MT custom dialog event it observes with the click handlers given at construction.
 * The value type is non-null, so unlike the non-MT observer there is no null check.
 */
package com.jalvono.allegiant.core

import android.content.Context

import androidx.lifecycle.Observer

class GenericCustomDialogObserverForMt(
    private val context: Context,
    private val highLightedButtonClick: () -> Unit = {},
    private val normalButtonOnClick: () -> Unit = {}
) : Observer<GenericCustomDialogEventForMt> {

    override fun onChanged(value: GenericCustomDialogEventForMt) {
        value.showDialog(context, highLightedButtonClick, normalButtonOnClick)
    }
}
