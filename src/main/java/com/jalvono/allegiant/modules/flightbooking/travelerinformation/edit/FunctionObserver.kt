/*
 * Wraps a plain function as a LiveData Observer of any value and forwards each onChanged call to
 * it.
 */
package com.jalvono.allegiant.modules.flightbooking.travelerinformation.edit

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(private val function: (Any?) -> Unit) :
    Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?): Unit = function(value)
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers of equal functions compare equal and hash alike, so they count as the same
     * observer.
     */
    override fun equals(other: Any?): Boolean {
        return if ((other is Observer<*> && other is FunctionAdapter)) (getFunctionDelegate() == other.getFunctionDelegate()) else false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
