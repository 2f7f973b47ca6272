/*
 * Suspends a coroutine until a lifecycle reaches STARTED. It returns at once if that state is
 * already reached, and otherwise waits on a one-shot observer.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Suspends until this lifecycle has reached at least [Lifecycle.State.STARTED].
 */
suspend fun Lifecycle.awaitStarted() {
    if (currentState.isAtLeast(Lifecycle.State.STARTED)) {
        return
    }
    var observer: ResumeOnStartObserver? = null
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            observer = ResumeOnStartObserver(cont)
            addObserver(observer!!)
        }
    } finally {
        // Runs on resume and on cancellation alike, so the observer is always unregistered once
        // the wait ends.
        observer?.let { removeObserver(it) }
    }
}
