package app.config

/**
 * The state a config response gives the agent: enabled, possibly with high priority, or disabled.
 */
sealed interface AgentState

/**
 * The agent is enabled; highPriority is set for the "priority=high" state.
 */
data class PriorityState(val highPriority: Boolean) : AgentState

enum class AgentStates : AgentState {
    DISABLED
}
