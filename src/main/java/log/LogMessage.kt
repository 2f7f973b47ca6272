/*
 * Holds one log entry; its timestamp defaults to the moment of construction.
 */
package log

import java.util.Date

data class LogMessage(
    val kind: LogKind,
    val message: String,
    val dateTime: Date = Date(),
)
