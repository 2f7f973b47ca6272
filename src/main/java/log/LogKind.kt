package log

/**
 * Severity of a [LogMessage]; loggers map it by ordinal: 0 error, 1 warning, 2 debug.
 */
enum class LogKind {
    ERROR,
    WARNING,
    DEBUG,
}
