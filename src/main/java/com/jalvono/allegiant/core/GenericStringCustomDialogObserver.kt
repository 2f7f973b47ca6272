/*
 * Observes nullable custom string dialog events and shows each one with the context and button
 * callbacks stored at construction.
 */
package com.jalvono.allegiant.core

import android.content.Context
import androidx.lifecycle.Observer

class GenericStringCustomDialogObserver(private val context: Context,
                                        private val highLightedButtonClick: () -> Unit = {},
                                        private val normalButtonOnClick: () -> Unit = {}) : Observer<GenericCustomStringDialogEvent?> {

    override fun onChanged(value: GenericCustomStringDialogEvent?) {
        // A null emission is skipped, so setting the value to null shows no dialog.
        value?.showDialog(context, highLightedButtonClick, normalButtonOnClick)
    }
}
