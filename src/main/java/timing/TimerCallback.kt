package timing

/**
 * The work a [com.ts.coresdk.TSTimer] runs at each tick.
 */
interface TimerCallback {
    fun doTask()
}
