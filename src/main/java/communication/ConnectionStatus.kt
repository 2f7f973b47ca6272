/*
 * States a connection to the server can be in.
 */
package communication

enum class ConnectionStatus {
    READY,
    RETRYING,
    PAUSE_AFTER_TOO_MANY_REQUESTS
}
