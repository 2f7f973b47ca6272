/*
 * Adapts ToastEvent to the androidx Observer interface, so each delivered event shows its toast
 * with the captured context.
 */
package com.jalvono.allegiant.core

import android.content.Context
import androidx.lifecycle.Observer

class ToastObserver(private val context: Context) : Observer<ToastEvent> {
    override fun onChanged(value: ToastEvent) {
        value.showToast(context)
    }
}
