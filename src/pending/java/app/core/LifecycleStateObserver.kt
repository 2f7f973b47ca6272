/*
 * Keeps a ProviderEntry in its registry's providers in step with lifecycle events. The event that
 * reaches the given state adds the entry, the event from m_2.a(state) removes it, and ON_DESTROY
 * calls removeProvider. Both adding and that removal run onInvalidate afterwards.
 */
package app.core

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleStateObserver(
    val registry: ProviderRegistry,
    val state: Lifecycle.State,
    val observer: ProviderEntry
): LifecycleEventObserver {
    override fun onStateChanged(
        source: LifecycleOwner,
        event: Lifecycle.Event
    ) {
        with(registry) {
            // States other than RESUMED, STARTED and CREATED map to null, and an event never
            // equals null, so the add branch never fires for them.
            val onStateSatisfied = when (state) {
                Lifecycle.State.RESUMED -> Lifecycle.Event.ON_RESUME
                Lifecycle.State.STARTED -> Lifecycle.Event.ON_START
                Lifecycle.State.CREATED -> Lifecycle.Event.ON_CREATE
                else -> null
            }
            if (event == onStateSatisfied) {
                providers.add(observer)
                onInvalidate.run()
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                removeProvider(observer)
            } else if (event == androidx.lifecycle.m_2.a(state)) {
                providers.remove(observer)
                onInvalidate.run()
            }
        }
    }
}
