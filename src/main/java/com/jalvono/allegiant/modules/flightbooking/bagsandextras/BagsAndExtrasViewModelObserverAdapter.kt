/*
 * Turns a one-argument function into a LiveData Observer, with equality and hashing taken from
 * that function.
 */
package com.jalvono.allegiant.modules.flightbooking.bagsandextras

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

// adapts a function to an Observer
internal class BagsAndExtrasViewModelObserverAdapter(private val function: Function1<Any?, Unit>) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    /**
     * Two adapters over the same function are equal and hash alike, so they count as one observer
     * in equals-based lookups.
     */
    override fun equals(other: Any?): Boolean = when (other) {
        is Observer<*> -> functionDelegate == (other as? FunctionAdapter)?.functionDelegate
        else -> false
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(t: Any?) = function(t)
}
