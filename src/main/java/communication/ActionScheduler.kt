package communication

import kotlin.time.Duration
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Helper for ensuring that only one coroutine is dispatched to [coroutineDispatcher] at once.
 * Each method invocation cancels the previous coroutine and waits for it to finish.
 */
internal class ActionScheduler(
    private val coroutineScope: CoroutineScope,
    private val coroutineDispatcher: CoroutineDispatcher,
) {

    private var job: Job? = null

    suspend fun schedule(delayDuration: Duration, action: suspend () -> Unit) {
        // Cancels and waits for the previous action, so two actions never run at once.
        job?.cancelAndJoin()
        job = coroutineScope.launch(coroutineDispatcher) {
            // A zero or negative delay runs the action without suspending first.
            if (delayDuration > Duration.ZERO) {
                // minimum of 1 millisecond in order to yield
                val delayMillis = delayDuration.inWholeMilliseconds.coerceAtLeast(1)
                delay(delayMillis)
            }
            action()
        }
    }
}
