/*
 * Calls each registered listener, in the order added, whenever invoked with a value.
 */
package com.belnevio.sse.core.events

internal class Event<T> {
  private val listeners = mutableListOf<(T) -> Unit>()

  operator fun invoke(value: T) {
    listeners.forEach {
      it(value)
    }
  }

  operator fun plusAssign(listener: (T) -> Unit) {
    listeners.add(listener)
  }

  /**
   * Removes one match, so pass the same lambda object that was added.
   */
  operator fun minusAssign(listener: (T) -> Unit) {
    listeners.remove(listener)
  }
}
