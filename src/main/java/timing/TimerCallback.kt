package timing

/**
 * The work a [com.ts.coresdk.TSTimer] runs at each tick.
 */
fun interface TimerCallback {
    fun doTask()
}
