package communication

/**
 * A state of the communication with the server.
 */
interface CommunicationState
