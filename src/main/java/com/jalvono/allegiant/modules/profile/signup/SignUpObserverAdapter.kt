/*
 * Wraps a Kotlin function as a LiveData Observer and forwards every onChanged value to it.
 */
package com.jalvono.allegiant.modules.profile.signup

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class SignUpObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
  override fun getFunctionDelegate(): Function<*> = function

  override fun onChanged(value: Any?) {
    function.invoke(value)
  }

  /**
   * Equality and hashCode follow the wrapped function, so separate adapters around one function
   * match each other.
   */
  override fun equals(other: Any?): Boolean {
    if (other !is Observer<*> || other !is FunctionAdapter)
      return false

    return functionDelegate == other.functionDelegate
  }

  override fun hashCode(): Int {
    return functionDelegate.hashCode()
  }
}
