package timing

import java.util.TimerTask

/**
 * Runs a [TimerCallback] as a java.util.TimerTask; the mode is kept for the callers that pass it.
 */
class TimerTaskAdapter(private val callback: TimerCallback, private val mode: Int) : TimerTask() {
    override fun run() {
        callback.doTask()
    }
}
