/*
 * Shares one Context event; the getter always returns the same instance.
 */
package com.belnevio.sse.core.events

import android.content.Context

internal object SdkLifecycleEvents {
  private val contextSetEvent = Event<Context>()
  val onAppContextSet: Event<Context>
    get() = contextSetEvent
}
