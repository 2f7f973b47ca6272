/*
 * Groups the agent state and both configurations for building a single request.
 */
package communication

import app.config.AgentState
import app.config.RemoteConfig
import app.config.ServerConfiguration

internal data class LocalServerData(
    val state: AgentState,
    val config: ServerConfiguration,
    val configV3: RemoteConfig,
)
