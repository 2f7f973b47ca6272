package app.config

/**
 * What a config response delivers: the agent state, the configuration when the server sent a newer
 * revision, and the remote configuration.
 */
data class ConfigUpdate(
    val state: AgentState,
    val configuration: ServerConfiguration?,
    val remoteConfig: RemoteConfig
)
