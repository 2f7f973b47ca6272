/*
 * Links a lifecycle start event to a waiting coroutine. Only onStart acts, resuming the held
 * continuation with Unit. The other callbacks add nothing beyond the default behaviour.
 */
package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes [continuation] when the observed owner starts.
 */
class ResumeOnStartObserver(
    val continuation: CancellableContinuation<Unit>,
) : DefaultLifecycleObserver {
    /**
     * This can fire on every start the owner goes through. awaitStarted removes this observer in
     * its finally block once the wait ends.
     */
    override fun onStart(owner: LifecycleOwner) {
        continuation.resumeWith(Result.success(Unit))
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

    }

    override fun onPause(owner: LifecycleOwner) {

    }



    override fun onStop(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {

    }
}
