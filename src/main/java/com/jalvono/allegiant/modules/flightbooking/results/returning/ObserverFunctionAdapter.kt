/*
 * Wraps a plain function as a LiveData observer whose identity is the wrapped function.
 */
package com.jalvono.allegiant.modules.flightbooking.results.returning

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** Adapts LiveData observer callbacks to preserve equality semantics. */
internal class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    /**
     * Any other Observer that is also a FunctionAdapter is compared by its delegate, so wrappers
     * of the same function are equal, and hashCode follows the delegate to match.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()
}
