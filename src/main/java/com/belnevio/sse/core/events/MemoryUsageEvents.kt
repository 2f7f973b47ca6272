package com.belnevio.sse.core.events

/**
 * Intended to notify consumers of when the SDK receives a request for it to clear its memory.
 */
internal object MemoryUsageEvents {
  private val clearMemoryRequestEvent = Event<Int>()
  /**
   * Returns the same Event instance, so holders can also invoke it.
   */
  internal val onClearMemoryRequest: Event<Int>
    get() = clearMemoryRequestEvent
}
