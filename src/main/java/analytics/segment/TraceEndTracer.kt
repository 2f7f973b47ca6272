package analytics.segment

/**
 * Closes the user action that ClickTracer opened; kind tells which handler ends (1 click, 3
 * selection).
 */
object TraceEndTracer {
    @JvmStatic
    var lastKind: Int = 0
        private set

    @JvmStatic
    fun exit(kind: Int) {
        lastKind = kind
        ClickTracer.close()
    }
}
