package log

/**
 * Severity of a [LogMessage].
 */
enum class LogKind {
    ERROR,
    WARNING,
    DEBUG,
}
