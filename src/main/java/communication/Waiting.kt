/*
 * Default state between attempts; an attempt in this state sends data.
 */
package communication

data class Waiting(val connectionStatus: ConnectionStatus = ConnectionStatus.READY) : CommunicationState
