package com.belnevio.sse.core.events

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Static holder for application lifecycle events. Events contained in this class are triggered when
 * app is backgrounded/foregrounded while being used.
 */
object AppLifecycleEvents : LifecycleObserver {
  private val appStartEvent = Event<Unit>()

  private val appStopEvent = Event<Unit>()

  init {
    // Registration runs on first access of this object. If the process is already started,
    // ON_START is replayed at once; earlier transitions are missed.
    ProcessLifecycleOwner.get().lifecycle.addObserver(this)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_START)
  fun onAppStart() {
    appStartEvent(Unit)
  }

  /**
   * Fires only after the last activity stops, not for each activity.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
  fun onAppStopped() {
    appStopEvent(Unit)
  }
}
