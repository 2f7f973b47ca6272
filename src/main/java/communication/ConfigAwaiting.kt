package communication

/**
 * Sending is disabled during this state.
 */
data class ConfigAwaiting(
    val connectionStatus: ConnectionStatus,
) : CommunicationState
