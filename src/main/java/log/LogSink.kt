package log

/** Receives every [LogMessage] written to the log. */
interface LogSink {
    fun log(log: LogMessage)
}
