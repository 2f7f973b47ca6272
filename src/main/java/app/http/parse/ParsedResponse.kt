/*
 * Pairs the agent state with a server configuration that may be absent.
 */
package app.http.parse

import app.config.AgentState
import app.config.ServerConfiguration

data class ParsedResponse(val state: AgentState, val configuration: ServerConfiguration?)
